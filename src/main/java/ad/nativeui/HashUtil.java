/*
 * Two static helpers returning one fixed int and one fixed long, whatever their arguments.
 */
package ad.nativeui;

public final class HashUtil {

    public static int codeFromFlag(boolean flag) {
        return -1292530690;
    }

    public static long computeHash(boolean flag, long seed, boolean flag2, float ratio) {
        return -4750595332985090753L;
    }

}
