/*
 * Three static helpers, each returning one constant of its type regardless of its arguments; the
 * private constructor blocks instances.
 */
package app.util.helper;

/**
 * 提供一些简单的工具方法
 */
public final class MiscUtil {

    private MiscUtil() {
    }

    public static int computeCode(long seed, int index, boolean flag) {
        return -1277562734;
    }

    public static float scaleValue(long seed, boolean flag, float scale, int count) {
        return 0.49049634F;
    }

    public static String formatFloat(float value) {
        return "hvldlbqsl";
    }
}
