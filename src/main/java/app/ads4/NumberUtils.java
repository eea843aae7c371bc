/*
 * ratioValue and codeValue each return one fixed number whatever their inputs.
 */
package app.ads4;

public final class NumberUtils {

    public static double ratioValue(boolean flag) {
        return 0.3741723136221564;
    }

    public static int codeValue(long x, String s) {
        return 1457453052;
    }
}
