/*
 * Binds the tachanka layout to clips tachanka_1 to tachanka_3, which play on button1 to button3 in
 * that order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of tachanka: its clips are not in this code, so it holds three placeholder clips.
 */
public class tachanka_pg extends PlaceholderSoundboard {

    public tachanka_pg() {
        super(R.layout.activity_tachanka_pg, R.raw.tachanka_1, R.raw.tachanka_2, R.raw.tachanka_3);
    }
}
