/*
 * Binds the buck layout to clips buck_1 to buck_3, which play on button1 to button3 in that order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of buck: its clips are not in this code, so it holds three placeholder clips.
 */
public class buck_pg extends PlaceholderSoundboard {

    public buck_pg() {
        super(R.layout.activity_buck_pg, R.raw.buck_1, R.raw.buck_2, R.raw.buck_3);
    }
}
