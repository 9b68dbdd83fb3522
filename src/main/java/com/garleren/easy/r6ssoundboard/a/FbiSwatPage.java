package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.castle_pg;
import com.garleren.easy.r6ssoundboard.pulse_pg;

// castle_pg + pulse_pg

public class FbiSwatPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the fbiswat layout and opens castle_pg or pulse_pg for the image that was tapped.
     */
    ImageView castleButton;
    ImageView pulseButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fbiswat, container, false);
        castleButton = v.findViewById(R.id.castle);
        castleButton.setOnClickListener(this);
        pulseButton = v.findViewById(R.id.pulse);
        pulseButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.castle:
                intent = new Intent(activity, castle_pg.class);
                break;
            case R.id.pulse:
                intent = new Intent(activity, pulse_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
