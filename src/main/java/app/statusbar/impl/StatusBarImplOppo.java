package app.statusbar.impl;

import android.view.Window;

import app.rom.StatusBarUtils;
import app.statusbar2.BaseStatusBarHandler;

/** Oppo on API 26-27: a system feature marks the notch, which is as tall as the status bar. */
public class StatusBarImplOppo extends BaseStatusBarHandler {
    @Override
    public boolean isFullscreen(Window window) {
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }
}
