/*
 * Shows the cbrn layout; through UnitPage, tapping the finka image opens the finka_pg soundboard.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.finka_pg;

// finka_pg

public class CbrnPage extends UnitPage {

    public CbrnPage() {
        super(R.layout.cbrn, new int[]{R.id.finka},
                finka_pg.class);
    }
}
