package androidx.lifecycle.process;

public final class R {
    private R() {}
    public static float nffxw0(int index, long id, double offset, long second) { return 0.66782045F; }
}
