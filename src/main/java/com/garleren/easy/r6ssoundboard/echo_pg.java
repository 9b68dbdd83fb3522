/*
 * Binds the echo layout to clips echo_1 to echo_3, which play on button1 to button3 in that order.
 */
package com.garleren.easy.r6ssoundboard;

/**
 * Soundboard screen of echo: its clips are not in this code, so it holds three placeholder clips.
 */
public class echo_pg extends PlaceholderSoundboard {

    public echo_pg() {
        super(R.layout.activity_echo_pg, R.raw.echo_1, R.raw.echo_2, R.raw.echo_3);
    }
}
