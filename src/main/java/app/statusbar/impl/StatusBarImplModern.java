package app.statusbar.impl;

import android.view.Window;

/** API 28 and up on MIUI: the cutout, or MIUI's own notch flag when the cutout is hidden. */
public class StatusBarImplModern extends StatusBarImplDefault {
    private final StatusBarImplMiui miui = new StatusBarImplMiui();

    @Override
    public boolean isFullscreen(Window window) {
        return super.isFullscreen(window) || miui.isFullscreen(window);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return super.isFullscreen(window) ? super.getStatusBarHeight(window) : miui.getStatusBarHeight(window);
    }
}
