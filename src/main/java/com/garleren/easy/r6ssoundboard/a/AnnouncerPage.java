package com.garleren.easy.r6ssoundboard.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.announcer_pg;

// announcer_pg

public class AnnouncerPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Shows the announcer layout and opens announcer_pg for the image that was tapped.
     */
    ImageView announcerButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.announcer, container, false);
        announcerButton = v.findViewById(R.id.announcer);
        announcerButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        switch(v.getId()) {
            case R.id.announcer:
                intent = new Intent(activity, announcer_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
