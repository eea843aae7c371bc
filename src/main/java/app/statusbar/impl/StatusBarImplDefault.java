package app.statusbar.impl;

import android.annotation.TargetApi;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import app.statusbar2.BaseStatusBarHandler;

/** API 28 and up: the notch is the display cutout of the window. */
@TargetApi(28)
public class StatusBarImplDefault extends BaseStatusBarHandler {
    @Override
    public boolean isFullscreen(Window window) {
        return cutout(window) != null;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        DisplayCutout cutout = cutout(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout cutout(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
