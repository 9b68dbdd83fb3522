package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.capitao_pg;
import com.garleren.easy.r6ssoundboard.caveira_pg;

// capitao_pg + caveira_pg

public class BopePage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the bope layout and opens capitao_pg or caveira_pg for the image that was tapped.
     */
    ImageView capitaoButton;
    ImageView caveiraButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.bope, container, false);
        capitaoButton = v.findViewById(R.id.capitao);
        capitaoButton.setOnClickListener(this);
        caveiraButton = v.findViewById(R.id.caveira);
        caveiraButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.capitao:
                intent = new Intent(activity, capitao_pg.class);
                break;
            case R.id.caveira:
                intent = new Intent(activity, caveira_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
