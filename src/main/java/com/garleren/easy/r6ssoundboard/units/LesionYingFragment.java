/*
 * Inflates a two-button layout and launches lesion_pg or ying_pg when the matching image is
 * tapped. onCreateView looks up both ImageViews and sets the fragment itself as their click
 * listener. onClick then chooses the activity class from the clicked view's id and starts it with
 * the hosting activity as the Intent's context.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.lesion_pg;
import com.garleren.easy.r6ssoundboard.ying_pg;

// lesion_pg + ying_pg

public class LesionYingFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView lesionButton;
    ImageView yingButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the FragmentManager adds the view to container itself.
        final View v = inflater.inflate(R.layout.sdu, container, false);
        // Both ids must exist in the sdu layout. Otherwise findViewById yields null and
        // setOnClickListener throws NullPointerException.
        this.lesionButton = v.findViewById(R.id.lesion);
        this.lesionButton.setOnClickListener(this);
        this.yingButton = v.findViewById(R.id.ying);
        this.yingButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Skipping this super call would make the framework throw SuperNotCalledException.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        // The host activity supplies the Context that the explicit Intent needs to resolve the
        // target class.
        final android.support.v4.app.FragmentActivity activity = getActivity();
        final Intent intent;
        // Only the two registered ids build an Intent. Anything else returns before startActivity is called.
        switch(v.getId()) {
            case R.id.lesion:
                intent = new Intent(activity, lesion_pg.class);
                break;
            case R.id.ying:
                intent = new Intent(activity, ying_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
