package app.statusbar.impl;

import android.view.Window;

import app.statusbar2.BaseStatusBarHandler;

/** Huawei/Honor on API 26-27: the vendor's HwNotchSizeUtil (size is {width, height}). */
public class StatusBarImpl extends BaseStatusBarHandler {
    @Override
    public boolean isFullscreen(Window window) {
        try {
            return (Boolean) notchUtil(window).getMethod("hasNotchInScreen").invoke(null);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getStatusBarHeight(Window window) {
        try {
            return ((int[]) notchUtil(window).getMethod("getNotchSize").invoke(null))[1];
        } catch (Throwable e) {
            return 0;
        }
    }

    private static Class<?> notchUtil(Window window) throws ClassNotFoundException {
        return window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
    }
}
