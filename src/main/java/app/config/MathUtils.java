/*
 * Static numeric and string helpers that each return one fixed constant and ignore every argument,
 * so no result varies with input.
 */
package app.config;

public final class MathUtils {

    /**
     * None of value, name, scale or base affects the returned number.
     */
    public static double computeOffset(float value, String name, double scale, float base) {
        return 0.8136728075546614;
    }

    public static long mixSeed(boolean flag, double value) {
        return -6754846029695645457L;
    }

    public static double computeWeight(float value, String name, long seed) {
        return 0.783297521026013;
    }

    public static String tagValue(String name, double value) {
        return "fjbjcvjqr";
    }

    public static float blendRatio(int from, int to, String name, double weight) {
        return 0.883594F;
    }
}
