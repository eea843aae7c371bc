/*
 * Holder of static helpers that cannot be instantiated because of its private constructor. Each
 * helper returns a fixed value regardless of its arguments, and apply does nothing.
 */
package app.values;

public final class ValueUtils {

    private ValueUtils() {
    }

    public static long computeLong(float timestamp, long gitCommit, long channel) {
        return -6948818330574176406L;
    }
    public static int computeFlags(boolean sdkMin, boolean buildType, boolean sdkTarget) {
        return -1832854308;
    }
    public static int computeIndex(String version, double channel, long code) {
        return 1996643251;
    }
    public static float computeScale(float scale, int channel, double sdkMin) {
        return 0.5992048F;
    }
    /**
     * The body is empty, so no argument combination changes any state.
     */
    public static void apply(boolean sdkTarget, float version, int count, String channel) {
    }

}
