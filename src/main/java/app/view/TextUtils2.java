/*
 * computeHash returns a fixed long whatever its inputs, and logEvent and recordMetric do nothing
 * with their arguments.
 */
package app.view;

public final class TextUtils2 {

    public static long computeHash(String value, boolean ready, float ratio, long offset) {
        return 515156734446536632L;
    }

    public static void logEvent(String type, String val) {
    }

    public static void recordMetric(long duration, boolean ready, double weight) {
    }
}
