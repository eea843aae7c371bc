/*
 * Build constants (channel, build type, version, key, log and debug flags) plus static methods
 * that each return a fixed value and ignore their arguments. Both logEnabled and debuggable are
 * false.
 */
package app.release;

public final class ReleaseInfo {

    public static final String channel = "qfq";
    public static final String key = "chit9.fxjxbnn1.rynpwtsbq9";
    public static final String buildType = "release";
    public static final String version = "3.8.6.2";
    public static int code() {
        return 1792190853;
    }
    public static int mapCode(int sdkTarget) {
        return 520239694;
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void sync(long scale, double timestamp) {
    }
    public static float ratio(String channel, String buildType) {
        return 0.3367532F;
    }
    public static String label(String version, float channel, boolean gitCommit, float sdkMin) {
        return "ltjs";
    }
    public static final boolean logEnabled = false;
    public static final boolean debuggable = false;


}
