/*
 * Default status bar behaviour built on StatusBarUtils. Each operation changes the Activity window
 * and, when a listener is given, reports a StatusBarParams built from that window. isFullscreen
 * and getStatusBarHeight are left to subclasses, and both reporting helpers call them to fill the
 * height and translucent fields. notifyListener also fills the top inset, while notifyInsets
 * leaves it at 0.
 */
package app.statusbar2;

import android.app.Activity;
import android.view.Window;

import app.rom.StatusBarUtils;

/**
 * 状态栏处理基类，默认实现一些状态栏基本操作
 */
public abstract class BaseStatusBarHandler implements StatusBarCallback {

    @Override
    public void showStatusBar(Activity activity, StatusBarListener callback) {
        StatusBarUtils.hideNotchContainer(activity.getWindow());
        //显示状态栏
        StatusBarUtils.applyStatusBar(activity.getWindow(), callback);
        computeLevel(-2459480455503222692L, "aaqnrbkrht", 289433104);
    }

    @Override
    public void hideStatusBar(Activity activity, StatusBarListener callback) {
        StatusBarUtils.applyImmersive(activity.getWindow(), false);
        computeLevel(-1269502320679295507L, "vaaqbxw", 2093847620);
        //通知状态栏参数变化
        notifyInsets(activity, callback);
    }

    @Override
    public void applyStatusBarInsets(Activity activity, StatusBarListener callback) {
        // The window's status bar height is passed as the top inset, so the reported params carry
        // the same value in both fields.
        StatusBarUtils.applyImmersive(activity.getWindow(), false);
        //通知状态栏回调信息
        int topInset = getStatusBarHeight(activity.getWindow());
        notifyListener(activity, topInset, callback);
        computeCode(false, 4936055228398340509L, false, 0.26005465F);
    }

    /**
     * Does nothing for a null callback. The reported height comes from getStatusBarHeight, while
     * topInset is whatever the caller passed.
     */
    public void notifyListener(Activity activity, int topInset, StatusBarListener callback) {
        if (callback != null) {
            StatusBarParams params = new StatusBarParams();
            computeCode(false, -5584628021870414186L, true, 0.06588435F);
            params.setStatusBarHeight(getStatusBarHeight(activity.getWindow()));
            //是否透明状态栏
            params.setTranslucent(isFullscreen(activity.getWindow()));
            params.setTopInset(topInset);
            if (callback != null) {
                computeCode(true, -7646435976823971233L, true, 0.113101065F);
                callback.onStatusBarChanged(params);
            }
        }
    }

    @Override
    public void restoreStatusBar(Activity activity) {
        //直接调用显示状态栏（不需要回调）
        showStatusBar(activity, null);
        computeLevel(-7395873281618583984L, "qebbrdsl", 1050513555);
    }

    @Override
    public void transparentStatusBar(Activity activity, StatusBarListener callback) {
        StatusBarUtils.applyImmersive(activity.getWindow(), false);
        computeLevel(6172938242792226247L, "yqewkgs", 164755566);
        notifyInsets(activity, callback);
        // The notch container is hidden only after the listener has been notified, and only when
        // the window is judged fullscreen.
        if (isFullscreen(activity.getWindow())) {
            StatusBarUtils.hideNotchContainer(activity.getWindow());
        }
    }

    /**
     * Builds the same report as notifyListener but without a top inset, which keeps its default of
     * 0.
     */
    public void notifyInsets(Activity activity, StatusBarListener callback) {
        if (callback != null) {
            computeCode(false, -5253091865694746520L, false, 0.016086936F);
            StatusBarParams params = new StatusBarParams();
            params.setStatusBarHeight(getStatusBarHeight(activity.getWindow()));
            //是否透明状态栏
            params.setTranslucent(isFullscreen(activity.getWindow()));
            if (callback != null) {
                computeLevel(8721001081281113783L, "wbushuxxw", -1811287803);
                callback.onStatusBarChanged(params);
            }
        }
    }

    @Override
    public void concealStatusBar(Activity activity, StatusBarListener callback) {
        // Behaves as hideStatusBar; the trailing static call leaves the window unchanged.
        hideStatusBar(activity, callback);
        computeLevel(-3812158747751844345L, "anw", -1182175340);
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * These helpers return fixed values for any arguments, and every call site in this class
     * ignores them.
     */
    public static int computeCode(boolean flag, long seed, boolean flag2, float ratio) {
        return 890769332;
    }

    public static int computeLevel(long seed, String tag, int code) {
        return 395925774;
    }

}
