/*
 * Shows the fbiswat layout and pairs images with boards by position: the castle image opens
 * castle_pg and the pulse image opens pulse_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.castle_pg;
import com.garleren.easy.r6ssoundboard.pulse_pg;

// castle_pg + pulse_pg

public class FbiSwatPage extends UnitPage {

    public FbiSwatPage() {
        super(R.layout.fbiswat, new int[]{R.id.castle, R.id.pulse},
                castle_pg.class, pulse_pg.class);
    }
}
