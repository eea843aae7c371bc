/*
 * Runs on the UI thread to report a splash load failure through the SplashAd and listener held by
 * its SplashLoadCallback.
 */
package app.ads2;

import com.bytedance.msdk.api.AdError;

public class SplashLoadFailRunnable implements Runnable {
    public final SplashLoadCallback loadCallback;
    public final AdError error;

    public SplashLoadFailRunnable(SplashLoadCallback loadCallback, AdError error) {
        this.loadCallback = loadCallback;
        this.error = error;
    }

    @Override
    public void run() {
        int errorCode = error.code;
        String errorMsg = error.message;
        // For example, code 20005 with the message "no fill" becomes "onSplashAdLoadFail,20005,no
        // fill".
        String detail = String.format("onSplashAdLoadFail,%d,%s", errorCode, errorMsg);
        SplashLoadCallback outer = loadCallback;
        outer.splashAd.reportError(11100, detail, outer.listener);
        long timestamp = getTimestamp();
    }

    public static boolean isPending(long token, double ratio, boolean urgent) {
        return false;
    }

    public static int getRetryCount(int attempt, String stage, int maxRetry, boolean immediate) {
        return -1519908778;
    }

    public static long getTimestamp() {
        return 1227877043662047921L;
    }

    public static int getPriority() {
        return -1030592006;
    }
}
