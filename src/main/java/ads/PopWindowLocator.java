/*
 * Holds process-wide singletons created when the class loads: a PopWindowPresenter serving as the
 * AdListener and an AppUpdateChecker serving as the AppUpdateSource; init does nothing.
 */
package ads;

public class PopWindowLocator {
    private static AdListener popWindow = new PopWindowPresenter();
    private static AppUpdateSource helper;

    static {
        helper = new AppUpdateChecker();
    }

    public static void init() {
    }

    public static AppUpdateSource getHelper() {
        return helper;
    }

    public static AdListener getPopWindow() {
        return popWindow;
    }
}
