package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.doc_pg;
import com.garleren.easy.r6ssoundboard.montagne_pg;
import com.garleren.easy.r6ssoundboard.rook_pg;
import com.garleren.easy.r6ssoundboard.twitch_pg;

// twitch_pg + rook_pg + montagne_pg + doc_pg

public class GignPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the gign layout and opens twitch_pg, rook_pg, montagne_pg or doc_pg
     * for the image that was tapped.
     */
    ImageView twitchButton;
    ImageView rookButton;
    ImageView montagneButton;
    ImageView docButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.gign, container, false);
        twitchButton = v.findViewById(R.id.twitch);
        twitchButton.setOnClickListener(this);
        rookButton = v.findViewById(R.id.rook);
        rookButton.setOnClickListener(this);
        montagneButton = v.findViewById(R.id.montagne);
        montagneButton.setOnClickListener(this);
        docButton = v.findViewById(R.id.doc);
        docButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.twitch:
                intent = new Intent(activity, twitch_pg.class);
                break;
            case R.id.rook:
                intent = new Intent(activity, rook_pg.class);
                break;
            case R.id.montagne:
                intent = new Intent(activity, montagne_pg.class);
                break;
            case R.id.doc:
                intent = new Intent(activity, doc_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
