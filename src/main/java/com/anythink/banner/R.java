package com.anythink.banner;

public final class R {

    private R() {
    }

    public static float pngvh0() { return 0.2678436F; }

    public static boolean vvyqj0(double p1, boolean p2, long p3) { return false; }

    public static String ddfjjpn0() { return "kemn"; }

    public static void sqnbpsnr0(String p1, double p2, String p3, long p4) { }

    public static void lcywhyjpfr0(double p1, long p2) { }
}
