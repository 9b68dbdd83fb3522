/*
 * Inflates a layout with two image buttons and opens the matching activity when either one is
 * tapped. onCreateView looks up both ImageViews and makes the fragment their shared click
 * listener. onClick then switches on the clicked view's id to choose between dokkabi_pg and
 * vigil_pg, and starts the chosen activity from the hosting activity.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.dokkabi_pg;
import com.garleren.easy.r6ssoundboard.vigil_pg;

// dokkaebi_pg + vigil_pg

public class DokkaebiVigilFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView dokkaebiButton;
    ImageView vigilButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is attached to container later by the FragmentManager, so attachToRoot
        // stays false.
        final View v = inflater.inflate(R.layout.smb, container, false);
        // Both ids must exist in the smb layout. Otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException before the view is returned.
        this.dokkaebiButton = v.findViewById(R.id.dokkaebi);
        this.dokkaebiButton.setOnClickListener(this);
        this.vigilButton = v.findViewById(R.id.vigil);
        this.vigilButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Fragment lifecycle overrides have to call through to super, or the framework throws
        // SuperNotCalledException.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        final Intent intent;
        // Because intent is final, each case assigns it exactly once, and the default return keeps
        // startActivity from seeing it unassigned.
        switch(v.getId()) {
            case R.id.dokkaebi:
                intent = new Intent(activity, dokkabi_pg.class);
                break;
            case R.id.vigil:
                intent = new Intent(activity, vigil_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
