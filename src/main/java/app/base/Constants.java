/*
 * Static stubs that ignore their arguments: each getter returns a fixed value and report does
 * nothing.
 */
package app.base;

public final class Constants {

    public static long getDelay(int seed) {
        return -3755421165673916986L;
    }

    public static long getTimeout() {
        return 6855379524078264015L;
    }

    public static void report(long seed, String code, double threshold, float delay) {
    }

    public static float getScale(String data) {
        return 0.9499827F;
    }
}
