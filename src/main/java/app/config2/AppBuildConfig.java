/*
 * Build constants for the application module, plus static helpers that return fixed values and
 * ignore every argument.
 */
package app.config2;

/**
 * Application module BuildConfig 镜像。
 */
public final class AppBuildConfig {
    public static final String APPLICATION_ID = "vch.qfq.z_common";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static double getRate() {
        return 0.5505397547903991;
    }

    public static float getScale() {
        return 0.67744386F;
    }

    /**
     * trackEvent and logMessage have empty bodies, so calls to them have no effect.
     */
    public static void trackEvent(double weight, String seed, int count) {
    }

    public static String describe(String tag, double ratio) {
        return "dldxaoor";
    }

    public static void logMessage(String text, double key, int total) {
    }
}
