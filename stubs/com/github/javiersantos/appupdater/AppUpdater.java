package com.github.javiersantos.appupdater;

import android.content.Context;

/**
 * Stand-in for the AppUpdater library, which no package registry here serves. Its check asks an
 * app store for a newer version, and no store can be had here, so start() finds none and shows
 * nothing.
 */
public class AppUpdater {

    public AppUpdater(Context context) {
    }

    /**
     * The body is empty, unlike the library's start(), which runs an update check.
     */
    public void start() {
    }
}
