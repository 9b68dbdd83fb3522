package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.ela_pg;
import com.garleren.easy.r6ssoundboard.zofia_pg;

// zofia_pg + ela_pg

public class GromPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the grom layout and opens zofia_pg or ela_pg for the image that was tapped.
     */
    ImageView zofiaButton;
    ImageView elaButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.grom, container, false);
        zofiaButton = v.findViewById(R.id.zofia);
        zofiaButton.setOnClickListener(this);
        elaButton = v.findViewById(R.id.ela);
        elaButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.zofia:
                intent = new Intent(activity, zofia_pg.class);
                break;
            case R.id.ela:
                intent = new Intent(activity, ela_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
