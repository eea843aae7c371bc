package app.statusbar.impl;

import android.content.res.Resources;
import android.view.Window;

import app.rom.SystemPropertyReader;
import app.statusbar2.BaseStatusBarHandler;

/** MIUI on API 26-27: property ro.miui.notch, height from the system dimen notch_height. */
public class StatusBarImplMiui extends BaseStatusBarHandler {
    @Override
    public boolean isFullscreen(Window window) {
        return "1".equals(SystemPropertyReader.getInstance().getProperty("ro.miui.notch"));
    }

    @Override
    public int getStatusBarHeight(Window window) {
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
