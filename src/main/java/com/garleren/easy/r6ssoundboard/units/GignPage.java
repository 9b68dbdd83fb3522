/*
 * Shows the gign layout and pairs its four images with boards by position: the twitch, rook,
 * montagne and doc images open twitch_pg, rook_pg, montagne_pg and doc_pg.
 */
package com.garleren.easy.r6ssoundboard.units;

import com.garleren.easy.r6ssoundboard.R;
import com.garleren.easy.r6ssoundboard.doc_pg;
import com.garleren.easy.r6ssoundboard.montagne_pg;
import com.garleren.easy.r6ssoundboard.rook_pg;
import com.garleren.easy.r6ssoundboard.twitch_pg;

// twitch_pg + rook_pg + montagne_pg + doc_pg

public class GignPage extends UnitPage {

    public GignPage() {
        super(R.layout.gign, new int[]{R.id.twitch, R.id.rook, R.id.montagne, R.id.doc},
                twitch_pg.class, rook_pg.class, montagne_pg.class, doc_pg.class);
    }
}
