package app.statusbar2;

import android.app.Activity;
import android.view.Window;

/**
 * 状态栏操作接口
 */
public interface StatusBarCallback {
    /**
     * 显示状态栏
     */
    void showStatusBar(Activity activity, StatusBarListener callback);

    /**
     * 完全隐藏状态栏
     */
    void hideStatusBar(Activity activity, StatusBarListener callback);

    /**
     * 【显示状态栏】回调状态栏信息
     */
    void applyStatusBarInsets(Activity activity, StatusBarListener callback);

    /**
     * 判断是否全屏
     */
    boolean isFullscreen(Window window);

    /**
     * 恢复状态栏
     */
    void restoreStatusBar(Activity activity);

    /**
     * 将状态栏设置为透明
     */
    void transparentStatusBar(Activity activity, StatusBarListener callback);

    /**
     * 完全隐藏状态栏
     */
    void concealStatusBar(Activity activity, StatusBarListener callback);

    /**
     * 获取导航栏高度
     */
    int getNavigationBarHeight(Window window);

    /**
     * 获取状态栏高度
     */
    int getStatusBarHeight(Window window);
}
