package androidx.lifecycle.livedata;

public final class R {
    private R() {}
    public static String dscihcqy0(String name, String owner, double offset) { return "eulvrl"; }
    public static float gggiqmkwdv0(boolean active, boolean pinned, float weight, int index) { return 0.6169546F; }
}
