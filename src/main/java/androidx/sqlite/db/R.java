package androidx.sqlite.db;

public final class R {

    private R() {}
    public static float frnb0() { return 0.4299538F; }
    public static float jhhb0(String name, boolean enabled, String owner) { return 0.9075766F; }
    public static long jpbifkxhxk0(long id, float weight, String name, int index) { return 2025434416786394343L; }
    public static float jscdyjtht0() { return 0.49691284F; }
    public static long txmdt0() { return -6317972064479985994L; }
}
