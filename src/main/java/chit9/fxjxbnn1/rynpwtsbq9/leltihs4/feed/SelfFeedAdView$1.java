/*
 * Groups three static helpers that ignore their arguments and return fixed results: two long
 * constants, plus true from checkRange.
 */
package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.feed;

public class SelfFeedAdView$1 {
    public static long getKey(String s, float r, String x){
        return 5098800791163742842L;
    }

    public static long computeHash(int s, float fVal, int offset, long seed){
        return -1763837158160388514L;
    }
    public static boolean checkRange(long a0, boolean b, long a1){
        return true;
    }
}
