package app.settings2;

public final class BuildConfig {
    public static final boolean DEBUG =  false;
    public static final String BUILD_TYPE = "release";
    public static final String BUGLY_APP_ID = "vch.qfq.bugly";

    public static double getSampleRate(int failureCount, long pendingDuration, boolean isDebuggable, int retryDepth) {
        return 0.08470170113705666;
    }
}
