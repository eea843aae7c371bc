/*
 * Static helpers: scaleFactor and baseRatio return constants whatever they are given, and logEvent
 * has an empty body.
 */
package stub.values;

public final class ValueHelper {
    public static float scaleFactor(int adWidth, float adHeight) {
        return 0.17043823F;
    }

    public static double baseRatio() {
        return 0.8538941206071086;
    }

    public static void logEvent(int toastType, String adTrackingId) {
    }
}
