package androidx.lifecycle.service;

public final class R {
    private R() {}
    public static void ccfsitmggb0(boolean enabled, int index, String name, long id) {}
    public static void jxwmbrddaa0(String name, String owner, boolean enabled) {}
    public static double qelrxx0(int index, double offset) { return 0.9238486763168159; }
}
