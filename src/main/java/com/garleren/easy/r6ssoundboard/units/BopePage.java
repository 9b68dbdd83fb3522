/*
 * Shows the bope layout and pairs images with boards by position: the capitao image opens
 * capitao_pg and the caveira image opens caveira_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.capitao_pg;
import com.garleren.easy.r6ssoundboard.caveira_pg;

// capitao_pg + caveira_pg

public class BopePage extends UnitPage {

    public BopePage() {
        super(R.layout.bope, new int[]{R.id.capitao, R.id.caveira},
                capitao_pg.class, caveira_pg.class);
    }
}
