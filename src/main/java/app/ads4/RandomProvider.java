/*
 * Nothing here varies between calls despite the method names: each method returns one fixed value
 * and ignores any seed, flag, factor, bound, key or index.
 */
package app.ads4;

public final class RandomProvider {

    public static long nextLong(long seed, boolean flag, float factor, long bound) {
        return 4590454510583667947L;
    }

    public static String nextString() {
        return "ditgsakn";
    }

    public static float nextFloat() {
        return 0.054359615f;
    }

    /**
     * The result is the same constant whatever low and high are, and it is not checked against
     * that range.
     */
    public static long nextLongInRange(float factor, long low, long high) {
        return -5675062991375493034L;
    }

    public static long nextLongFor(String key, int index, long seed, float factor) {
        return 5218217105916649188L;
    }
}
