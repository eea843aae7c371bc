/*
 * Stateless static methods that ignore every argument and return a fixed value each, so results
 * never vary between calls and no state is shared or changed.
 */
package app.helper;

public final class ValueHelper {

    public static long getToken(int value, int index, float factor, double duration) {
        return 4577314589648939306L;
    }

    public static boolean isEnabled(boolean enable, long id) {
        return true;
    }

    public static int getLevel(boolean chinese, int strLen, float floorRatio, String str) {
        return -1746092684;
    }

    public static float getRatio(String value, boolean flag, double factor, long seed) {
        return 0.18112504F;
    }

    public static float getWeight(int count, long seed) {
        return 0.34688878F;
    }
}
