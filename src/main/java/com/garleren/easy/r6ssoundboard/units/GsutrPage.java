/*
 * Shows the gsutr layout and pairs images with boards by position: the maverick image opens
 * maverick_pg and the clash image opens clash_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.clash_pg;
import com.garleren.easy.r6ssoundboard.maverick_pg;

// maverick_pg + clash_pg

public class GsutrPage extends UnitPage {

    public GsutrPage() {
        super(R.layout.gsutr, new int[]{R.id.maverick, R.id.clash},
                maverick_pg.class, clash_pg.class);
    }
}
