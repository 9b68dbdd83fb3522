/*
 * Fragment base for the unit pages. The constructor fixes a layout, the image view ids and the
 * soundboard activity classes. onCreateView inflates the layout and makes the fragment the click
 * listener of each image, and onClick starts the activity whose index matches the tapped view's
 * id.
 */
package com.garleren.easy.r6ssoundboard.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A unit's page: shows its layout and opens the soundboard of the operator image that was tapped,
 * boards[i] for images[i].
 */
public abstract class UnitPage extends android.support.v4.app.Fragment implements View.OnClickListener {

    private final int layout;
    private final int[] images;
    private final Class<?>[] boards;

    /**
     * images and boards are matched by index, so boards needs at least as many entries as images,
     * and every id in images must exist in the layout.
     */
    protected UnitPage(int layout, int[] images, Class<?>... boards) {
        this.layout = layout;
        this.images = images;
        this.boards = boards;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(layout, container, false);
        for (int image : images) {
            v.findViewById(image).setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onClick(final View v){
        for (int i = 0; i < images.length; i++) {
            if (v.getId() == images[i]) {
                startActivity(new Intent(getActivity(), boards[i]));
            }
        }
    }
}
