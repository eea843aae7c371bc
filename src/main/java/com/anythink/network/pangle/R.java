package com.anythink.network.pangle;

public final class R {

    private R() {
    }

    public static float wevepl0(double p1, boolean p2, double p3, boolean p4) { return 0.49031174F; }

    public static float uktftbja0(float p1, int p2, long p3) { return 0.5052392F; }

    public static long xneejdqg0(long p1, float p2, double p3) { return -5275418884165284449L; }

    public static void nirufmx0(String p1) { }
}
