package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.clash_pg;
import com.garleren.easy.r6ssoundboard.maverick_pg;

// maverick_pg + clash_pg

public class GsutrPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the gsutr layout and opens maverick_pg or clash_pg for the image that was tapped.
     */
    ImageView maverickButton;
    ImageView clashButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.gsutr, container, false);
        maverickButton = v.findViewById(R.id.maverick);
        maverickButton.setOnClickListener(this);
        clashButton = v.findViewById(R.id.clash);
        clashButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.maverick:
                intent = new Intent(activity, maverick_pg.class);
                break;
            case R.id.clash:
                intent = new Intent(activity, clash_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
