package app.push;

import android.app.Application;

import app.ads.AdSdkManager;
import app.ads4.AdInitCallback;
import app.helper2.AppHelper;
import app.track.Tracker;

/**
 * What starts once the user has agreed to the privacy terms: the device state the web pages read
 * (AppHelper's battery listening), and the visit tracker as soon as the ad SDK it sends through is
 * up (after consent the splash starts the SDK only after this call).
 */
public class AppStarter {
    public static void init(Application application) {
        AppHelper.getInstance().init(application);
        AdSdkManager.getInstance().addInitCallback(new AdInitCallback() {
            @Override
            public void onInitSuccess() {
                Tracker.init(application);
            }

            @Override
            public void onInitError(String error) {
            }
        });
    }
}
