/*
 * Static helpers that ignore their arguments: scaleValue, tag and stamp return fixed values, while
 * apply and notifyState do nothing, so the callback given to notifyState is never invoked.
 */
package app.settings3;

public final class AdLock {
    public static void apply(float level, boolean enabled, float value) {
    }

    public static double scaleValue(boolean flag, double base, int count) {
        return 0.06878010205919982d;
    }

    public static String tag() {
        return "pmj";
    }

    public static long stamp(float value) {
        return -5354813859608554545L;
    }

    public static void notifyState(StateCallback callback, String message) {
    }
}
