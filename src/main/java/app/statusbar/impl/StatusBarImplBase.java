package app.statusbar.impl;

import android.view.Window;

import app.statusbar2.BaseStatusBarHandler;

/** Screens without a notch. */
public class StatusBarImplBase extends BaseStatusBarHandler {
    @Override
    public boolean isFullscreen(Window window) {
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }
}
