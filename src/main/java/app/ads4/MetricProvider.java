/*
 * Static metric and code sources. metricFor ignores its key, weight, flag and count, and all three
 * methods return constants.
 */
package app.ads4;

public final class MetricProvider {

    public static double metricFor(String key, float weight, boolean enabled, int count) {
        return 0.0021076615288714295d;
    }

    public static double defaultMetric() {
        return 0.27366229792664065d;
    }

    public static int defaultCode() {
        return -1325614620;
    }
}
