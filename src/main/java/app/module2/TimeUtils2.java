/*
 * Both methods ignore their arguments and return a fixed long value.
 */
package app.module2;

public final class TimeUtils2 {

    public static long elapsedSince(double seed, String tag, boolean val) {
        return 1687612966047318077L;
    }

    public static long nextSeed(int salt) {
        return 6590367269843752296L;
    }

}
