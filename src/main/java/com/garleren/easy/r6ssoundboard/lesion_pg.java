/*
 * Binds the lesion layout to clips lesion_1 to lesion_3, which play on button1 to button3 in that
 * order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of lesion: its clips are not in this code, so it holds three placeholder clips.
 */
public class lesion_pg extends PlaceholderSoundboard {

    public lesion_pg() {
        super(R.layout.activity_lesion_pg, R.raw.lesion_1, R.raw.lesion_2, R.raw.lesion_3);
    }
}
