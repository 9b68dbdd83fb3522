package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.kaid_pg;
import com.garleren.easy.r6ssoundboard.nomad_pg;

// nomad_pg + kaid_pg

public class GigrPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the gigr layout and opens nomad_pg or kaid_pg for the image that was tapped.
     */
    ImageView nomadButton;
    ImageView kaidButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.gigr, container, false);
        nomadButton = v.findViewById(R.id.nomad);
        nomadButton.setOnClickListener(this);
        kaidButton = v.findViewById(R.id.kaid);
        kaidButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.nomad:
                intent = new Intent(activity, nomad_pg.class);
                break;
            case R.id.kaid:
                intent = new Intent(activity, kaid_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
