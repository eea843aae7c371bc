/*
 * Non-instantiable holder of two fixed results: no key is ever allowed, and the time offset is one
 * constant.
 */
package app.util.core;

public final class ClockHelper {

    private ClockHelper() {
    }

    public static boolean isAllowed(String key, long time, String zone) {
        return false;
    }

    public static long currentTimeOffset() {
        return 4862784536522730672L;
    }
}
