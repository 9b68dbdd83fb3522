/*
 * Shows a two-button layout and opens one of two activities depending on which image is tapped.
 * onCreateView inflates the layout, finds both ImageViews and registers the fragment itself as
 * their click listener. Because of that, every tap arrives in the single onClick method, which
 * picks the target activity class by the tapped view's id.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.buck_pg;
import com.garleren.easy.r6ssoundboard.frost_pg;

// buck_pg + frost_pg

public class BuckFrostFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    ImageView buckButton;
    ImageView frostButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to container to the FragmentManager, while
        // container still supplies the layout params for the inflated root.
        final View v = inflater.inflate(R.layout.jtf2, container, false);
        // The jtf2 layout must contain both ids. A missing one makes findViewById return null, and
        // the next setOnClickListener call then throws NullPointerException.
        buckButton = v.findViewById(R.id.buck);
        buckButton.setOnClickListener(this);
        frostButton = v.findViewById(R.id.frost);
        frostButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onClick(final View v){
        final android.support.v4.app.FragmentActivity activity = getActivity();
        Intent intent;
        // Ids other than buck and frost return early, so intent is read only after one of the two
        // cases has assigned it.
        switch(v.getId()) {
            case R.id.buck:
                intent = new Intent(activity, buck_pg.class);
                break;
            case R.id.frost:
                intent = new Intent(activity, frost_pg.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
