package com.anythink.network.kuaishou;

public final class R {

    private R() {
    }

    public static double uvopnqb0(int p1, long p2) { return 0.6126043767354844; }

    public static long vgxrvo0(long p1, double p2, double p3) { return -2633490259161939186L; }

    public static boolean ukvvwgmeeu0(int p1, int p2, float p3) { return false; }

    public static String pjpdnwf0(float p1, boolean p2, boolean p3, boolean p4) { return "kuuqav"; }

    public static boolean uxvcjcatrq0(int p1) { return true; }
}
