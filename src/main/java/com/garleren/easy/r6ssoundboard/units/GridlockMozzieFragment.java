/*
 * Inflates a two-button layout and launches gridlock_pg or mozzie_pg depending on which image is
 * tapped. onCreateView looks up both ImageViews and sets the fragment itself as their click
 * listener. Every tap therefore reaches onClick, which maps the view id to an activity class and
 * starts it with the hosting activity as context.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.gridlock_pg;
import com.garleren.easy.r6ssoundboard.mozzie_pg;

// gridlock_pg + mozzie_pg

public class GridlockMozzieFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView gridlockButton;
    ImageView mozzieButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the FragmentManager adds the returned view
        // itself.
        final View v = inflater.inflate(R.layout.sasr, container, false);
        // The sasr layout must hold both ids. A null result from findViewById would make the
        // following setOnClickListener throw NullPointerException.
        this.gridlockButton = v.findViewById(R.id.gridlock);
        this.gridlockButton.setOnClickListener(this);
        this.mozzieButton = v.findViewById(R.id.mozzie);
        this.mozzieButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Calling super here is mandatory; the framework throws SuperNotCalledException otherwise.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        // The host activity is the Context for building the explicit Intent. Taps only arrive
        // while the fragment's view exists, which is while it is attached.
        final android.support.v4.app.FragmentActivity activity = getActivity();
        final Intent intent;
        // Only the two registered ids build an Intent. Anything else returns before startActivity is called.
        switch(v.getId()) {
            case R.id.gridlock:
                intent = new Intent(activity, gridlock_pg.class);
                break;
            case R.id.mozzie:
                intent = new Intent(activity, mozzie_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
