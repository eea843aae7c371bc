package androidx.documentfile;

public final class R {

    private R() {}
    public static long aivkldi0() { return 3396411234937352436L; }
    public static int fdaya0(long id, boolean enabled) { return 1481997008; }
    public static double gfa0(int width, int height, String name, long id) { return 0.8837496937457268; }
    public static String ureqjfr0(boolean directory) { return "nvkqvto"; }
}
