/*
 * Shows an ad inside a splash-style screen and closes that screen when an event bus tells it to.
 * Subclasses set adRequest, adInfo, adConfig and pageId, then call loadAd. loadAd builds an ad
 * controller, lets the subclass bind its views, shows the ad in a container and calls renderAd.
 * The ad's show and error callbacks both lead to onAdEvent. handleAction sends operations to the
 * pageId channel, and registerFinishListener subscribes so another component can close the screen.
 * closeSelf and onDestroy both remove that subscription.
 */
package app.sdk.core.module.browser.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.ad.data.model.bean.RewardAdConfig;

import ads2.AdLoaderFactory;
import app.ads3.JsonUtils;

import ads2.EventBus;

import app.ads4.BannerAdController;

public abstract class BaseSplashActivity extends OrientationLockActivity {

    /**
     * The class cancels this timer in onDestroy but never starts it, so a subclass that starts it
     * relies on that cancel for cleanup.
     */
    public CountDownTimer countDownTimer;
    /**
     * loadAd assigns this. It stays null when the factory returns nothing, and onDestroy then
     * skips destroyBanner.
     */
    public BannerAdController adLoader;

    public TextView countdownText;
    public RelativeLayout adContainer;

    public AdParams adRequest;
    public String adTitle;
    public int adType;
    public AdInfo adInfo;

    public ImageView imageView;
    public ImageView logoView;
    public ImageView iconView;
    public ImageView closeImage;

    public boolean isClicked;
    /**
     * Used both as the event bus channel in handleAction and as the suffix of the finish key. It
     * must be set before registerFinishListener, since Java string concatenation with null would
     * make the key end in "null".
     */
    public String pageId;
    /**
     * Each flag is set to true only by its own listener callback and is never reset here.
     */
    public boolean isAdShown = false;
    public boolean isAdClicked = false;

    public RewardAdConfig adConfig;

    public BaseSplashActivity() {
        fillFloat(true, 0.2799031907476923);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fillFloat(false, 0.8731891105367);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        fillString("gpfw", -6107896079436146158L, 0.6992371851062517, false);
        if (adLoader != null) {
            adLoader.destroyBanner();
        }
        // This repeats the unsubscribe in closeSelf, so the listener is still removed when the
        // activity is destroyed without going through closeSelf.
        EventBus.getInstance().unsubscribe("notification_popwindow_finish" + pageId);
        fillLabelFloat(true, "hrjg");
    }

    public abstract void onAdEvent();

    public abstract void bindAdView();

    public abstract void renderAd();

    public abstract void onBeforeClose();

    /**
     * adRequest and adInfo must be set before this call. renderAd runs in both branches right
     * after the show call returns, so it does not wait for the onAdShow or onError callbacks.
     */
    public void loadAd(final RelativeLayout container) {
        adLoader = AdLoaderFactory.buildInterstitialAd(adRequest, adInfo, this);
        fillLabelFloat(false, "ajup");
        if (adLoader != null) {
            bindAdView();
            fillDouble("ymqhsr", false, false);
            fillLabelFloat(false, "qpjxmq");
            // The final argument is true when adConfig is null or its noCache is 0. For example,
            // noCache = 1 passes false.
            adLoader.showBannerView(container, new BannerAdController.BannerShowListener() {
                @Override
                public void onAdShow() {
                    isAdShown = true;
                    onAdEvent();
                    shownFloat();
                }

                @Override
                public void onAdClicked() {
                    isAdClicked = true;
                    clickedInt(0.88927156F);
                    // A click removes every view from the container, including the ad it was
                    // showing.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    onAdEvent();
                    errorFloat("ddfgy", 0.27814656F);
                }

                public static float listenerFloat(double value, long amount, double other) {
                    return 0.21810937F;
                }

                public static float errorFloat(String label, float value) {
                    return 0.7008327F;
                }

                public static float shownFloat() {
                    return 0.90638125F;
                }

                public static int clickedInt(float value) {
                    return 1165553449;
                }

                public static void listenerNoop(double value, double other, long amount, float scale) {}
            }, adConfig == null || adConfig.noCache == 0);
            fillDouble("xwedsq", true, false);
        } else {
            // When the factory gives no controller, the subclass still gets onAdEvent, as it would
            // after an ad error.
            onAdEvent();
        }
        fillString("huhmisj", 7289068860014796114L, 0.564716567056328, true);
        renderAd();
    }

    /**
     * Does nothing when oper or pageId is blank. "triggerad", "close" and "inherit" are delivered
     * and then close the screen. Any other operation is only delivered, and the screen stays open.
     */
    public void handleAction(String oper) {
        if (!JsonUtils.isBlank(oper)) {
            fillFloat(false, 0.008057191082353365);
            if (!JsonUtils.isBlank(pageId)) {
                if (oper.equals("triggerad") || oper.equals("close") || oper.equals("inherit")) {
                    EventBus.getInstance().deliver(pageId, oper);
                    closeSelf();
                } else {
                    EventBus.getInstance().deliver(pageId, oper);
                }
            }
        }
        fillString("edsodlr", -4691924776868971203L, 0.42128178175687325, true);
    }

    public void registerFinishListener() {
        // The key is built from pageId as it is at this moment. closeSelf and onDestroy rebuild it
        // the same way, so pageId must not change in between.
        EventBus.getInstance().subscribe("notification_popwindow_finish" + pageId, new EventBus.Listener() {
            @Override
            public void onEvent(String event) {
                closeSelf();
                finishLong();
            }

            public static float finishFloat(double value, long amount) {
                return 0.13075101F;
            }

            public static int finishInt(int value, String label) {
                return 1955140068;
            }

            public static long finishLong() {
                return 8433366436877933846L;
            }

            public static void finishFlag(boolean flag) {}

            public static void finishNoop(float value, float other, double ratio, String label) {}
        });
        fillConstant();
    }

    /**
     * onBeforeClose runs while the activity is still live. The subscription is removed before
     * finish, so a late finish event cannot call closeSelf again. The fade animations are set
     * after finish, where overridePendingTransition takes effect.
     */
    public void closeSelf() {
        onBeforeClose();
        fillString("qvdgblxwd", -7548841995666030986L, 0.4714593488651514, false);
        EventBus.getInstance().unsubscribe("notification_popwindow_finish" + pageId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static double fillDouble(String label, boolean flag, boolean otherFlag) {
        return 0.5671884497924422;
    }

    public static float fillFloat(boolean flag, double value) {
        return 0.91130817F;
    }

    public static float fillLabelFloat(boolean flag, String label) {
        return 0.251935F;
    }

    public static double fillConstant() {
        return 0.8310118353630788;
    }

    public static String fillString(String label, long amount, double value, boolean flag) {
        return "qyqlmdkfg";
    }
}
