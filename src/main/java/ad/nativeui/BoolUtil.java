/*
 * Static helpers whose bodies ignore their arguments: computeDelay returns one fixed long, and
 * isInRange and isPositive return true.
 */
package ad.nativeui;

public final class BoolUtil {

    public static long computeDelay(float ratio, double scale, boolean flag, String label) {
        return -7084127868153691660L;
    }

    public static boolean isInRange(long value, int min, int max) {
        return true;
    }

    public static boolean isPositive(int value) {
        return true;
    }

}
