package androidx.interpolator;

public final class R {

    private R() {}
    public static String hrq0(long id, int index, String name) { return "ukqtiafw"; }
    public static String mtrit0() { return "mtdjep"; }
    public static int qxcuug0(long id, int index, double offset, boolean reversed) { return -776280627; }
    public static int rexap0(String name, int index) { return -131943168; }
    public static double supmvktp0(double input, String name) { return 0.6706587086099511; }
}
