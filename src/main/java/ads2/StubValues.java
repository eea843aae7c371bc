package ads2;

/**
 * Every method returns a fixed constant and ignores its arguments.
 */
public final class StubValues {
    public static long timestamp() { return 9084888644323780300L; }
    public static boolean isEnabled(float ratio, double tag, String label) { return true; }
    public static int versionCode() { return -87015402; }
}
