/*
 * Shows the grom layout and pairs images with boards by position: the zofia image opens zofia_pg
 * and the ela image opens ela_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.ela_pg;
import com.garleren.easy.r6ssoundboard.zofia_pg;

// zofia_pg + ela_pg

public class GromPage extends UnitPage {

    public GromPage() {
        super(R.layout.grom, new int[]{R.id.zofia, R.id.ela},
                zofia_pg.class, ela_pg.class);
    }
}
