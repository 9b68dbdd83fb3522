/*
 * Inflates a layout with two image buttons and starts hibana_pg or echo_pg for the tapped one.
 * onCreateView finds the ImageViews and registers the fragment as their common click listener.
 * onClick uses the clicked view's id to pick the activity class, builds an explicit Intent from
 * the hosting activity and starts it.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.echo_pg;
import com.garleren.easy.r6ssoundboard.hibana_pg;

// hibana + echo

public class HibanaEchoFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView hibanaButton;
    ImageView echoButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager attaches the returned view; container
        // only provides layout params.
        final View v = inflater.inflate(R.layout.sat, container, false);
        // The sat layout must include hibana and echo. A missing id gives null here and a
        // NullPointerException on setOnClickListener.
        this.hibanaButton = v.findViewById(R.id.hibana);
        this.hibanaButton.setOnClickListener(this);
        this.echoButton = v.findViewById(R.id.echo);
        this.echoButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Lifecycle overrides must reach the Fragment implementation, or SuperNotCalledException
        // is thrown.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v) {
        // The activity is used as the Context that resolves the target class inside this app.
        final android.support.v4.app.FragmentActivity activity = getActivity();
        final Intent intent;
        // Only the two registered ids build an Intent. Anything else returns before startActivity is called.
        switch(v.getId()) {
            case R.id.hibana:
                intent = new Intent(activity, hibana_pg.class);
                break;
            case R.id.echo:
                intent = new Intent(activity, echo_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
