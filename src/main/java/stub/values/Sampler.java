/*
 * Four static helpers whose results ignore their arguments; each returns its own constant float,
 * double or string, for example "esoild" from encodeTag.
 */
package stub.values;

public final class Sampler {
    public static float bitrateScale(String requestId, int ssp, String appId, boolean debugNoCache) {
        return 0.7476298F;
    }

    public static double delayRatio(long value) {
        return 0.6356394902367326;
    }

    public static float qualityScale(long requestId) {
        return 0.88633114F;
    }

    public static String encodeTag(double value) {
        return "esoild";
    }
}
