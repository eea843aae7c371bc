/*
 * Each method returns its own fixed constant and ignores every argument, so repeated calls always
 * give the same result.
 */
package app.util;

public final class SeedUtil {

    public static long makeSeedA(float salt, double offset, int bucket, boolean flag) {
        return 8850476539655855108L;
    }

    public static long makeSeedB(int size, long base) {
        return -6663509684356965497L;
    }

    public static long makeSeedC(long token, double ratio) {
        return -7017698564608430002L;
    }

    public static int makeSeedD(double when, long mask, String label, int extra) {
        return 362204336;
    }

    public static int makeSeedE() {
        return -710162669;
    }
}
