/*
 * Shows the geo layout and pairs images with boards by position: the mira image opens mira_pg and
 * the jackal image opens jackal_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.jackal_pg;
import com.garleren.easy.r6ssoundboard.mira_pg;

// mira_pg + jackal_pg

public class GeoPage extends UnitPage {

    public GeoPage() {
        super(R.layout.geo, new int[]{R.id.mira, R.id.jackal},
                mira_pg.class, jackal_pg.class);
    }
}
