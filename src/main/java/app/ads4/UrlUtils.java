/*
 * URL helpers that never look at the URL: urlNormalize and urlLabel return fixed strings, and
 * urlHash and urlScore return fixed longs.
 */
package app.ads4;

public final class UrlUtils {

    public static String urlNormalize(String in) {
        return "aofc";
    }

    public static long urlHash(float priority, long id, String domain) {
        return -2190241144065796333L;
    }

    public static long urlScore(int segments, float quality, long stamp) {
        return -172079195883332750L;
    }

    public static String urlLabel(int idx, String path, float rank) {
        return "kipgoc";
    }
}
