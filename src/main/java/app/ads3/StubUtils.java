/*
 * Two static helpers that read none of their arguments and change no state.
 */
package app.ads3;

public final class StubUtils {

    public static void ignoreEvent(int level, String message, long seed, double scale) {
    }

    public static int getBuildMarker(double scale) {
        return -87912101;
    }
}
