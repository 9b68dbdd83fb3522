/*
 * Shows a two-button layout and opens valkyrie_pg or blackbeard_pg for the tapped image.
 * onCreateView inflates the layout, finds both ImageViews and registers the fragment as their
 * shared click listener. onClick switches on the clicked view's id and builds an explicit Intent
 * using the fragment's Context, which is the hosting activity while attached, then starts the
 * activity.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.blackbeard_pg;
import com.garleren.easy.r6ssoundboard.valkyrie_pg;

// valkyrie_pg + blackbeard_pg

public class ValkyrieBlackbeardFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView valkyrieButton;
    ImageView blackbeardButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager attaches the returned view to
        // container itself.
        final View v = inflater.inflate(R.layout.navyseal, container, false);
        // The navyseal layout must contain both ids. A null from findViewById makes
        // setOnClickListener throw NullPointerException.
        this.valkyrieButton = v.findViewById(R.id.valkyrie);
        this.valkyrieButton.setOnClickListener(this);
        this.blackbeardButton = v.findViewById(R.id.blackbeard);
        this.blackbeardButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Fragment lifecycle overrides must call through to super, or SuperNotCalledException is
        // thrown.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        // getContext gives the host activity while the fragment is attached, which is whenever its
        // buttons can be tapped.
        final Context mContext = getContext();
        final Intent intent;
        // intent is final and gets assigned on every path that reaches startActivity(intent). The default case
        // returns first, so an unmatched id never gets there.
        switch(v.getId()) {
            case R.id.valkyrie:
                intent = new Intent(mContext, valkyrie_pg.class);
                break;
            case R.id.blackbeard:
                intent = new Intent(mContext, blackbeard_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
