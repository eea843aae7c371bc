/*
 * Nothing here is random: randomRatio, randomLong and randomLabel return fixed values, and
 * randomMix and randomSeed do nothing with their arguments.
 */
package app.ads4;

public final class RandomUtils {

    public static void randomMix(double x, double y, double mul, long seed) {
    }

    public static double randomRatio() {
        return 0.5557042111579316;
    }

    public static long randomLong(int salt, double ratio) {
        return 1486976996623884358L;
    }

    public static void randomSeed(float f, double d, long mark) {
    }

    public static String randomLabel(String src) {
        return "iklo";
    }
}
