package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {}
    public static String dfsjh0(boolean first, boolean second, int index, double offset) { return "geoglbqms"; }
    public static long tiltx0(int index, double offset) { return 3212250560566105867L; }
}
