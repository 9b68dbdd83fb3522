/*
 * Shows a four-button layout and opens mute_pg, smoke_pg, thatcher_pg or sledge_pg for the tapped
 * image. onCreateView inflates the layout, finds each ImageView and registers the fragment as the
 * click listener of all four. Every tap reaches onClick, which maps the view id to an activity
 * class, builds an explicit Intent from the hosting activity and starts it.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.mute_pg;
import com.garleren.easy.r6ssoundboard.sledge_pg;
import com.garleren.easy.r6ssoundboard.smoke_pg;
import com.garleren.easy.r6ssoundboard.thatcher_pg;

// mute_pg + smoke_pg + thatcher_pg + sledge_pg

public class MuteSmokeThatcherSledgeFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView muteButton;
    ImageView smokeButton;
    ImageView thatcherButton;
    ImageView sledgeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container because the FragmentManager
        // attaches the returned root.
        final View v = inflater.inflate(R.layout.sas, container, false);
        // The sas layout must contain all four ids. If any lookup returns null, the following
        // setOnClickListener throws NullPointerException and the fragment's view is never created.
        this.muteButton = v.findViewById(R.id.mute);
        this.muteButton.setOnClickListener(this);
        this.smokeButton = v.findViewById(R.id.smoke);
        this.smokeButton.setOnClickListener(this);
        this.thatcherButton = v.findViewById(R.id.thatcher);
        this.thatcherButton.setOnClickListener(this);
        this.sledgeButton = v.findViewById(R.id.sledge);
        this.sledgeButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Lifecycle overrides must call super, or SuperNotCalledException is thrown.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        // While the buttons can be tapped, the fragment is attached, so the activity is available
        // as the Intent's context.
        final android.support.v4.app.FragmentActivity activity = getActivity();
        final Intent intent;
        // Each of the four ids sets the final intent once. Unmatched ids return before
        // startActivity, so the compiler can prove intent is assigned wherever it is read.
        switch(v.getId()) {
            case R.id.mute:
                intent = new Intent(activity, mute_pg.class);
                break;
            case R.id.smoke:
                intent = new Intent(activity, smoke_pg.class);
                break;
            case R.id.thatcher:
                intent = new Intent(activity, thatcher_pg.class);
                break;
            case R.id.sledge:
                intent = new Intent(activity, sledge_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
