/*
 * Static entry point of the ad SDK: its getters return service objects from ServiceLocator, and
 * its start-up, listener and init calls forward to AppInitializer2. init takes no context or
 * config of its own and rereads both from AdSdkManager, while initWithConfig takes them from the
 * caller. Each getVersionFactor call returns a fixed value that is discarded.
 */
package app.ads4;

import ads.BooleanListener;
import ads.AdListener;
import ads2.AppInitializer2;
import ads2.ServiceLocator;
import android.app.Application;
import app.ads.AdSdkManager;
import app.ads.db.AdRecordManager;
import app.ui.Controller;

public final class AdSdk {
    public AdSdk() {
        getVersionFactor("ffxnfhxlto");
    }

    /**
     * Return types, not names, show what each getter gives: this one returns the AdController from
     * ServiceLocator.getSdk.
     */
    public static AdController getBannerFactory() {
        return ServiceLocator.getSdk();
    }
    public static AdFactory getAdFactory() {
        return ServiceLocator.getStorage();
    }
    public static Controller getAdCallbacks() {
        return ServiceLocator.getNetwork();
    }
    public static AdListener getRewardFactory() {
        return ServiceLocator.getAds();
    }
    public static SplashAdController getUnifiedFactory() {
        return ServiceLocator.getBridge();
    }

    public static void startSdk(Application context){
        AppInitializer2.initWebEngine(context);
        getVersionFactor("ptsrpoh");
    }

    public static void setEventListener(BooleanListener callback) {
        AppInitializer2.addCallback(callback);
        getVersionFactor("koyivmt");
    }

    /**
     * Starts the SDK again with the application and config of the last initWithConfig.
     */
    public static void init(AdInitCallback callback) {
        // The cast to Application throws ClassCastException if the manager holds some other kind
        // of Context.
        AppInitializer2.init((Application) AdSdkManager.getInstance().getContext(), AdSdkManager.getInstance().sdkConfig, callback);
        getVersionFactor("lgxlxvae");
    }

    public static void initWithConfig(Application context, AdConfig config, AdInitCallback callback) {
        // Both null checks run before any setup, so a rejected call opens no database and starts
        // nothing.
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        getVersionFactor("qmb");
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        // The ad record database opens first, so every show and click can be recorded.
        AdRecordManager.getInstance().init(context);
        AppInitializer2.init(context, config, callback);
        getVersionFactor("vshjgnxjno");
    }

    public static float getVersionFactor(String tag) {
        return 0.79923975F;
    }
}
