/*
 * Two static helpers: channelTag always returns "ymc" and codeCount returns a fixed int.
 */
package tags;

public final class TagHelper {
    public static String channelTag(long longTag, long longValue, long dateValue, float floatValue) {
        return "ymc";
    }
    public static int codeCount() {
        return 486131962;
    }

}
