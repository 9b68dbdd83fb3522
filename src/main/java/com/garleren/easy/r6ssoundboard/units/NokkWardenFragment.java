/*
 * Inflates a two-button layout and launches nokk_pg or warden_pg when either image is tapped.
 * onCreateView finds both ImageViews and makes the fragment their click listener. onClick builds
 * the Intent into a field rather than a local, and it reaches startActivity by two different exits
 * from the switch.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.nokk_pg;
import com.garleren.easy.r6ssoundboard.warden_pg;

// nokk_pg + warden_pg

public class NokkWardenFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView nokkButton;
    ImageView wardenButton;
    /**
     * Holds the most recently built Intent; it is overwritten on each handled tap.
     */
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ss layout must hold nokk and warden. A missing id gives null and a
        // NullPointerException on setOnClickListener.
        final View v = inflater.inflate(R.layout.ss, container, false);
        this.nokkButton = v.findViewById(R.id.nokk);
        this.nokkButton.setOnClickListener(this);
        this.wardenButton = v.findViewById(R.id.warden);
        this.wardenButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // The super call is required in Fragment lifecycle overrides; without it
        // SuperNotCalledException is thrown.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        getActivity();
        // The nokk case starts its activity inside the switch and returns. The warden case breaks
        // out to the code after the switch, and any other id returns without starting anything.
        switch(v.getId()) {
            case R.id.nokk:
                this.intent = new Intent(getContext(), nokk_pg.class);
                startActivity(this.intent);
                return;
            case R.id.warden:
                break;
            default:
                return;
        }
        // Reached only from the warden case.
        this.intent = new Intent(getContext(), warden_pg.class);
        startActivity(this.intent);
    }
}
