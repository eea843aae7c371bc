package androidx.sqlite.db.framework;

public final class R {

    private R() {}
    public static boolean drnoxufrwf0() { return false; }
    public static long kcgfaoqk0(float weight) { return -8148238662281921078L; }
    public static boolean pbhiptb0(float weight) { return true; }
    public static long ttn0() { return -7171951991440406665L; }
    public static int tyunsbh0(boolean enabled) { return 1188759903; }
}
