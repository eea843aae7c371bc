/*
 * Stateless static methods that ignore their arguments and each return a fixed constant.
 */
package app.helper;

public final class MathHelper {

    public static double getScore(String tag, boolean finish) {
        return 0.6837095427667499;
    }

    public static double getDelay(long countForEveryHour, double freezePinkNum) {
        return 0.12834111095812217;
    }

    public static int getCount(double value, String text) {
        return -464603387;
    }
}
