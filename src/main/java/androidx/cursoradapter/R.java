package androidx.cursoradapter;

public final class R {

    private R() {}
    public static void dtpfhxyv0() {}
    public static int fnvgwodd0(boolean enabled, long id, int index) { return -1389252637; }
    public static float tcwbsi0(boolean enabled, int index, double offset) { return 0.90819734F; }
}
