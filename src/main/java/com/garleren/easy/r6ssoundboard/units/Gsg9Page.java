/*
 * Shows the gsg9 layout and pairs images with boards by position: the blitz, bandit and jager
 * images open blitz_pg, bandit_pg and jager_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.bandit_pg;
import com.garleren.easy.r6ssoundboard.blitz_pg;
import com.garleren.easy.r6ssoundboard.jager_pg;

// blitz_pg + bandit_pg + jager_pg

public class Gsg9Page extends UnitPage {

    public Gsg9Page() {
        super(R.layout.gsg9, new int[]{R.id.blitz, R.id.bandit, R.id.jager},
                blitz_pg.class, bandit_pg.class, jager_pg.class);
    }
}
