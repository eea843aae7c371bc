/*
 * Passes the splash load result back to SplashAd: success shows the ad, and a timeout or failure
 * is reported through SplashAd.reportError.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import app.ads3.AppExecutors;
import app.ads4.BannerAdListener;

public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final SplashAd splashAd;
    public final BannerAdListener.BannerListener listener;
    public final GMSplashAd ad;

    public SplashLoadCallback(SplashAd splashAd, BannerAdListener.BannerListener listener, GMSplashAd ad) {
        this.splashAd = splashAd;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Shows the same ad object that was loaded, with the listener given to showBanner.
        splashAd.showSplash(ad, listener);
    }

    @Override
    public void onAdLoadTimeout() {
        String detail = "timeout";
        getAttempt(5475050705585953566L);
        splashAd.reportError(11100, detail, listener);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // A failure is posted to the UI thread, where SplashLoadFailRunnable formats and reports
        // it.
        AppExecutors.runOnUiThread(new SplashLoadFailRunnable(this, adError));
        buildKey("ctsqsvbcl", 5984808214498777175L, -862430874);
    }

    public static String buildKey(String label, long token, int code) {
        return "tnbkascs";
    }

    public static int getAttempt(long token) {
        return 933903513;
    }

    public static void logLoad(double ratio, String message, boolean success) {
    }

    public static long getStartTime(int baseline, boolean release, String label) {
        return 2309854502908566965L;
    }
}
