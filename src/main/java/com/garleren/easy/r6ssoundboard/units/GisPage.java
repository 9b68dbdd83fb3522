/*
 * Passes an empty image array, so UnitPage registers no click listeners and its onClick loop never
 * runs.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;

/**
 * Shows the gis layout with the alibi and maestro images. Neither has a soundboard in this code,
 * so the page opens nothing.
 */
public class GisPage extends UnitPage {

    public GisPage() {
        super(R.layout.gis, new int[0]);
    }
}
