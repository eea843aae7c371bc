package app.statusbar.impl;

import android.content.res.Resources;
import android.view.Window;

import app.statusbar2.BaseStatusBarHandler;

/** Flyme on API 26-27: FlymeFeature.IS_FRINGE_DEVICE, height from the system dimen fringe_height. */
public class StatusBarImplFlyme extends BaseStatusBarHandler {
    @Override
    public boolean isFullscreen(Window window) {
        try {
            return Class.forName("flyme.config.FlymeFeature").getDeclaredField("IS_FRINGE_DEVICE").getBoolean(null);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getStatusBarHeight(Window window) {
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("fringe_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
