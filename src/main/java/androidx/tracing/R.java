package androidx.tracing;

public final class R {
    private R() {}
    public static float dacm0(int index, long id, float weight, String name) { return 0.1483435F; }
    public static float kwqvlmqt0(int index) { return 0.73711735F; }
    public static boolean ndsfcv0(int index, double offset) { return false; }
    public static String xctgxk0(int first, int second, int third) { return "enkxjln"; }
    public static void ywkqsc0(String name) {}

}
