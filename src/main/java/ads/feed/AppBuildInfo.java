/*
 * Holds fixed build constants for a release, non-debug build, plus static helpers that ignore
 * their arguments and either do nothing or return a fixed value.
 */
package ads.feed;

/**
 * The app build info.
 */
public final class AppBuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.pdd_adapter";
    public static final String BUILD_TYPE = "release";

    public static void reportStatus(int status, boolean flag) {
    }

    public static int resolveCode(double first, long seed, double second) {
        return -417248074;
    }

    public static float scoreFor(String key) {
        return 0.76138717F;
    }

    public static void logEvent(long time, double first, String event, double second) {
    }

    public static long getTimestamp() {
        return -2132745479564974056L;
    }
}
