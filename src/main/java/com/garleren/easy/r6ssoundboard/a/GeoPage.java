package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.jackal_pg;
import com.garleren.easy.r6ssoundboard.mira_pg;

// mira_pg + jackal_pg

public class GeoPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the geo layout and opens mira_pg or jackal_pg for the image that was tapped.
     */
    ImageView miraButton;
    ImageView jackalButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.geo, container, false);
        miraButton = v.findViewById(R.id.mira);
        miraButton.setOnClickListener(this);
        jackalButton = v.findViewById(R.id.jackal);
        jackalButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.mira:
                intent = new Intent(activity, mira_pg.class);
                break;
            case R.id.jackal:
                intent = new Intent(activity, jackal_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
