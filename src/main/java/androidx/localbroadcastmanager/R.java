package androidx.localbroadcastmanager;

public final class R {
private R() {}
    public static void bqxai0(int first, int second, boolean enabled, String name) {}
    public static int dtfa0(String name) { return 784115518; }
    public static String owvnyywrsj0(String name, int index) { return "kxje"; }
    public static long tbbthrsjm0() { return -7445271485194808476L; }
}
