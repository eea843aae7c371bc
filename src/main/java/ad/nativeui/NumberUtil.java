/*
 * Static helpers returning one fixed int and one fixed long, regardless of their arguments.
 */
package ad.nativeui;

public final class NumberUtil {

    public static int toIntCode(boolean flag, long value) {
        return 680622259;
    }

    public static long toLongCode(boolean flag, boolean flag2, double ratio, int count) {
        return 3655558089843758971L;
    }

}
