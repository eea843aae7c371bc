/*
 * Mutable holder for the values that handlers report through StatusBarListener. Fields start at 0
 * and false until set. BaseStatusBarHandler sets height, translucency and sometimes topInset, but
 * not navigationBarHeight.
 */
package app.statusbar2;

/**
 * 状态栏参数
 */
public class StatusBarParams {
    /**
     * 状态栏高度
     */
    private int statusBarHeight;
    /**
     * 导航栏高度
     */
    private int navigationBarHeight;
    /**
     * 顶部偏移量
     */
    private int topInset;
    /**
     * 是否是透明状态栏
     */
    private boolean translucent;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public int getTopInset() {
        return topInset;
    }

    public boolean isTranslucent() {
        return translucent;
    }

    /**
     * The static calls after each assignment do not change the stored value.
     */
    public void setStatusBarHeight(int height) {
        this.statusBarHeight = height;
        isValidState(false, "gpvyg", 0.2228266790119876);
    }

    public void setNavigationBarHeight(int height) {
        this.navigationBarHeight = height;
        scaleRatio(897421096, false, 0.07010071788288541);
    }

    public void setTopInset(int inset) {
        this.topInset = inset;
        isValidState(false, "ahwyuvtmpn", 0.7923458560478767);
    }

    public void setTranslucent(boolean value) {
        this.translucent = value;
    }

    /**
     * These static helpers return a fixed value no matter what arguments are passed, and the
     * setters above ignore their results.
     */
    public static double scaleRatio(int level, boolean flag, double ratio) {
        return 0.4763942909721166;
    }

    public static double offsetBy(double value, long offset) {
        return 0.5314835112712389;
    }

    public static boolean isValidState(boolean flag, String tag, double ratio) {
        return false;
    }

}
