/*
 * Shows a four-button layout and opens one of four activities for whichever image is tapped.
 * onCreateView inflates the layout, finds all four ImageViews and registers the fragment as the
 * click listener of each. onClick switches on the tapped view's id and builds an explicit Intent
 * with the fragment's Context. Unlike most sibling fragments it uses getContext rather than
 * getActivity, though both give the hosting activity while attached.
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
import com.garleren.easy.r6ssoundboard.fuze_pg;
import com.garleren.easy.r6ssoundboard.glaz_pg;
import com.garleren.easy.r6ssoundboard.kapkan_pg;
import com.garleren.easy.r6ssoundboard.tachanka_pg;

// kapkan_pg + glaz_pg + fuze_pg + tachanka_pg

public class KapkanGlazFuzeTachankaFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView kapkanButton;
    ImageView glazButton;
    ImageView fuzeButton;
    ImageView tachankaButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated detached from container; the FragmentManager adds the returned view after
        // onCreateView returns.
        final View v = inflater.inflate(R.layout.spetsnaz, container, false);
        this.kapkanButton = v.findViewById(R.id.kapkan);


        // glazButton is looked up here but gets its listener only at the end of the method. The
        // order is harmless because no tap can be delivered before the view is returned and shown,
        // but all four listeners must be set before the return.
        this.glazButton = v.findViewById(R.id.glaz);
        this.kapkanButton.setOnClickListener(this);
        // Each id must exist in the spetsnaz layout. A null from findViewById makes the matching
        // setOnClickListener throw NullPointerException.
        this.fuzeButton = v.findViewById(R.id.fuze);
        this.fuzeButton.setOnClickListener(this);
        this.tachankaButton = v.findViewById(R.id.tachanka);
        this.tachankaButton.setOnClickListener(this);

        this.glazButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // The super call is required by the Fragment lifecycle, which throws
        // SuperNotCalledException without it.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        // getContext returns the host activity while the fragment is attached, which holds
        // whenever its buttons can be tapped.
        final Context mContext = getContext();
        final Intent intent;
        // Four ids map to four activity classes. Any other id returns early, so the final intent
        // is assigned on every path that reaches startActivity.
        switch(v.getId()) {
            case R.id.kapkan:
                intent = new Intent(mContext, kapkan_pg.class);
                break;
            case R.id.glaz:
                intent = new Intent(mContext, glaz_pg.class);
                break;
            case R.id.fuze:
                intent = new Intent(mContext, fuze_pg.class);
                break;
            case R.id.tachanka:
                intent = new Intent(mContext, tachanka_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
