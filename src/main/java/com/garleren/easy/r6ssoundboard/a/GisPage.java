package com.garleren.easy.r6ssoundboard.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garleren.easy.r6ssoundboard.R;

/**
 * Shows the gis layout with the alibi and maestro images. Neither has a soundboard in this code,
 * so the page opens nothing.
 */
public class GisPage extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gis, container, false);
    }
}
