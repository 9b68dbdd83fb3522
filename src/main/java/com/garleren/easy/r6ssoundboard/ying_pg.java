/*
 * Binds the ying layout to clips ying_1 to ying_3, which play on button1 to button3 in that order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of ying: its clips are not in this code, so it holds three placeholder clips.
 */
public class ying_pg extends PlaceholderSoundboard {

    public ying_pg() {
        super(R.layout.activity_ying_pg, R.raw.ying_1, R.raw.ying_2, R.raw.ying_3);
    }
}
