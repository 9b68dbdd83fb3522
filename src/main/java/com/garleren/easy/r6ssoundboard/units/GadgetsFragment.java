/*
 * Shows a layout with a single image button that opens gadgets_pg when tapped. onCreateView
 * inflates the layout, finds the button and registers the fragment as its click listener, so
 * onClick handles the tap by starting that activity.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.gadgets_pg;

// gadgets_pg

public class GadgetsFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView gadgetsButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.other, container, false);
        // The other layout must contain the gadgets id. If findViewById returns null here,
        // setOnClickListener throws NullPointerException and the view is never returned.
        this.gadgetsButton = v.findViewById(R.id.gadgets);
        this.gadgetsButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // The super call is required; skipping it in this lifecycle override makes the framework
        // throw SuperNotCalledException.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        // Same requirement as above: onResume must call through to the Fragment implementation.
        super.onResume();
    }

    @Override
    public void onClick(final View v) {
        // The hosting activity serves as the Context that the Intent uses to resolve gadgets_pg
        // within the app package.
        final android.support.v4.app.FragmentActivity activity = getActivity();
        final Intent intent;
        // Only the gadgets id builds an Intent. Any other id returns without calling startActivity.
        switch(v.getId()) {
            case R.id.gadgets:
                intent = new Intent(activity, gadgets_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

}
