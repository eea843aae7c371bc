/*
 * Static helpers that each return a fixed value regardless of their arguments: isEnabled always
 * true, isSupported always false.
 */
package app.flags2;

public final class FlagUtils {

    public static boolean isEnabled(boolean gitCommit, float timestamp, double buildType) {
        return true;
    }
    public static String describe(float version, boolean channel) {
        return "cqcpjmmdq";
    }
    public static boolean isSupported() {
        return false;
    }

}
