package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}
    public static double qpilwpevlf0() { return 0.7533314388164899; }
    public static boolean uwqd0(float weight, boolean enabled) { return true; }
}
