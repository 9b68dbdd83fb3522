package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.finka_pg;

// finka_pg

public class CbrnPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the cbrn layout and opens finka_pg for the image that was tapped.
     */
    ImageView finkaButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.cbrn, container, false);
        finkaButton = v.findViewById(R.id.finka);
        finkaButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.finka:
                intent = new Intent(activity, finka_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
