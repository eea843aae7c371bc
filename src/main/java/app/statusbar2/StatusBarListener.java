package app.statusbar2;

/**
 * 状态栏监听
 */
public interface StatusBarListener {
    /**
     * 状态栏参数变化回调
     */
    void onStatusBarChanged(StatusBarParams params);
}
