package app.push;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

import ads.AdUtils;
import app.ads4.AdSdk;
import app.ads4.BannerAdController;
import app.ads4.NativeAdController;
import app.ads4.VideoAdController;
import app.ads4.VideoAdListener;
import app.sdk.core.module.model.AdParams;
import vch.qfq.raise_chickens.R;

/**
 * What the activity service (api.ShareModule) does for a screen: shows the ad of a code through
 * the ad SDK (app.ads4.AdSdk) on that activity, opens a page, or reports an event.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    private static final Map<Activity, BannerAdController> banners = new WeakHashMap<>();

    private static AdParams params(String code) {
        return new AdParams.Builder().adCode(code).build();
    }

    /** A slot of its own at the bottom of the activity's content: an ad empties its container first. */
    private static ViewGroup content(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout slot = new FrameLayout(activity);
        content.addView(slot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return slot;
    }

    /** A full-screen video. */
    public static void showSplash(Activity activity, String code) {
        AdSdk.getAdFactory().createVideoAd(params(code), activity).playVideo(new VideoAdController.VideoListener() {
            @Override public void onError(int errorCode, String message) { Log.i(TAG, code + ": " + message); }
            @Override public void onVideoComplete(String appId) { }
            @Override public void onVideoPlay(String appId) { }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { }
        });
    }

    /** A banner in the activity's content, until hideBanner. */
    public static void showBanner(Activity activity, String code) {
        hideBanner(activity, code);
        BannerAdController banner = AdSdk.getAdFactory().createBannerAd(params(code), activity);
        banners.put(activity, banner);
        banner.showBannerView(content(activity), new BannerAdController.BannerShowListener() {
            @Override public void onError(int errorCode, String message) { Log.i(TAG, code + ": " + message); }
            @Override public void onAdShow() { }
            @Override public void onAdClicked() { }
        }, false);
    }

    /** The interstitial screen (AdInteractionActivity) for the code. */
    public static void showInterstitial(Activity activity, String code) {
        AdSdk.getUnifiedFactory().showSplash(activity, code);
    }

    public static void hideBanner(Activity activity, String code) {
        BannerAdController banner = banners.remove(activity);
        if (banner != null) {
            banner.destroyBanner();
        }
    }

    public static void openPage(Activity activity, String page) {
        AdSdk.getBannerFactory().openPage(activity, page);
    }

    public static void reportEvent(Activity activity, String code) {
        AdUtils.reportAdEvent(code, null, activity.getClass().getName(), "reportEvent", null);
    }

    public static void showReward(Activity activity, String code) {
        AdSdk.getAdFactory().showVideoAd(activity, code, new VideoAdListener() {
            @Override public void onVideoError() { Log.i(TAG, code + ": reward video failed"); }
            @Override public void onVideoShow() { }
            @Override public void onVideoClose() { }
        });
    }

    /** A native feed ad in a popup over the activity, closed by its close dot or back. */
    public static void showNativeFeed(Activity activity, String code) {
        NativeAdController ad = AdSdk.getAdFactory().createNativeAd(params(code), activity);
        // no feed slot for the code (the ad config names none): nothing shows
        if (ad == null) {
            Log.i(TAG, code + ": no feed ad");
            return;
        }
        Dialog popup = new Dialog(activity);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        ImageView close = new ImageView(activity);
        close.setId(R.id.iv_close);
        close.setImageResource(R.drawable.game_close_bg);
        close.setOnClickListener(v -> popup.dismiss());
        LinearLayout.LayoutParams corner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        corner.gravity = Gravity.END;
        box.addView(close, corner);
        FrameLayout slot = new FrameLayout(activity);
        box.addView(slot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(box);
        popup.show();
        popup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ad.loadNativeAd(slot, new NativeAdController.NativeListener() {
            @Override public void onNativeReady() { }
            @Override public void onError(int errorCode, String message) {
                Log.i(TAG, code + ": " + message);
                popup.dismiss();
            }
            @Override public void onAdClicked() { }
            @Override public void onAdShow() { }
        });
    }
}
