/*
 * Shows the gigr layout and pairs images with boards by position: the nomad image opens nomad_pg
 * and the kaid image opens kaid_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.kaid_pg;
import com.garleren.easy.r6ssoundboard.nomad_pg;

// nomad_pg + kaid_pg

public class GigrPage extends UnitPage {

    public GigrPage() {
        super(R.layout.gigr, new int[]{R.id.nomad, R.id.kaid},
                nomad_pg.class, kaid_pg.class);
    }
}
