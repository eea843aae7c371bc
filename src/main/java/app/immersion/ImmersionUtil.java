/*
 * Non-instantiable helpers: logging does nothing, and the tag hash is one fixed value for any tag.
 */
package app.immersion;

public final class ImmersionUtil {

    private ImmersionUtil() {
    }

    public static void logState(boolean visible, double value, String tag) {
    }

    public static int hashTag(String tag) {
        return -1848975475;
    }

}
