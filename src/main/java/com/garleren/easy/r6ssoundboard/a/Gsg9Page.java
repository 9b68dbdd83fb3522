package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.bandit_pg;
import com.garleren.easy.r6ssoundboard.blitz_pg;
import com.garleren.easy.r6ssoundboard.jager_pg;

// blitz_pg + bandit_pg + jager_pg

public class Gsg9Page extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the gsg9 layout and opens blitz_pg, bandit_pg or jager_pg for the image that was tapped.
     */
    ImageView blitzButton;
    ImageView banditButton;
    ImageView jagerButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.gsg9, container, false);
        blitzButton = v.findViewById(R.id.blitz);
        blitzButton.setOnClickListener(this);
        banditButton = v.findViewById(R.id.bandit);
        banditButton.setOnClickListener(this);
        jagerButton = v.findViewById(R.id.jager);
        jagerButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.blitz:
                intent = new Intent(activity, blitz_pg.class);
                break;
            case R.id.bandit:
                intent = new Intent(activity, bandit_pg.class);
                break;
            case R.id.jager:
                intent = new Intent(activity, jager_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
