/*
 * Binds the kapkan layout to clips kapkan_1 to kapkan_3, which play on button1 to button3 in that
 * order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of kapkan: its clips are not in this code, so it holds three placeholder clips.
 */
public class kapkan_pg extends PlaceholderSoundboard {

    public kapkan_pg() {
        super(R.layout.activity_kapkan_pg, R.raw.kapkan_1, R.raw.kapkan_2, R.raw.kapkan_3);
    }
}
