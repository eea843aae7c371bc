/*
 * Static methods that each return one fixed number or string and never read their arguments.
 */
package ads;

public final class ConstantsStub {
    public static float stubFloat() {
        return 0.3880878F;
    }

    public static String stubString(double value, boolean flag) {
        return "hldx";
    }

    public static int stubInt(double start, boolean inclusive, long step, long iterations) {
        return 2068992309;
    }

    public static String stubText() {
        return "hbeccw";
    }

    public static int stubCode(boolean flag, int iterations, float inc) {
        return 1331253436;
    }
}
