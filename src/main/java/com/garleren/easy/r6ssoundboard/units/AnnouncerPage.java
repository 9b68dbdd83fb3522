/*
 * Shows the announcer layout; through UnitPage, tapping its announcer image opens the announcer_pg
 * soundboard.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.announcer_pg;

// announcer_pg

public class AnnouncerPage extends UnitPage {

    public AnnouncerPage() {
        super(R.layout.announcer, new int[]{R.id.announcer},
                announcer_pg.class);
    }
}
