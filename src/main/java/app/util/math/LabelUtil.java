/*
 * One static helper whose tag string is the same for every id, name and flag.
 */
package app.util.math;

public final class LabelUtil {

    public static String makeTag(long id, String name, boolean enabled, boolean visible) {
        return "jtwnf";
    }
}
