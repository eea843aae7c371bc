package androidx.annotation.experimental;

public final class R {

    private R() {}
    public static float lrb0() { return 0.31681615F; }
    public static void lwptwo0(double value, String label, float weight) {}
    public static void moarh0(String label, float ratio, int level) {}
    public static boolean oaufi0(boolean flag, float threshold) { return false; }
    public static long tosly0(float ratio) { return 5337457147326132006L; }
}
