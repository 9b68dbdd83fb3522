/*
 * Binds the valkyrie layout to clips valkyrie_1 to valkyrie_3, which play on button1 to button3 in
 * that order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of valkyrie: its clips are not in this code, so it holds three placeholder clips.
 */
public class valkyrie_pg extends PlaceholderSoundboard {

    public valkyrie_pg() {
        super(R.layout.activity_valkyrie_pg, R.raw.valkyrie_1, R.raw.valkyrie_2, R.raw.valkyrie_3);
    }
}
