package androidx.arch.core;

public final class R {

    private R() {}
    public static double msr0(int count, float start, float end, boolean inclusive) { return 0.13480156213528083; }
    public static double whi0(float scale, String label, boolean enabled, boolean reversed) { return 0.032812052689035864; }
    public static boolean xxqjkutubu0() { return false; }
}
