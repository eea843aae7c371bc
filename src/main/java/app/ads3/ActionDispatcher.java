package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import ads2.EventBus;
import ads.AdListener;
import ads.AdUtils;
import ads2.ServiceLocator;
import app.ads.AdSdkManager;

/**
 * What web pages and ad screens ask of the host: local data, the user's ids and token, request
 * signing, the ad config's pop-confirm flag, downloads and opening pages in the in-app browser.
 */
public class ActionDispatcher {
    private static final String TAG = "ActionDispatcher";
    /** The browser screen; named here so this class builds before the web screens do. */
    private static final String BROWSER = "com.quanenix.sdk.core.browser.BrowserActivity";

    /** Stores a value a page wrote, under the same "vipc" keys as DeviceUtils' cache. */
    public static void showHostMessage(Activity activity, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode("vipc" + key, value);
        }
    }

    public static String getHostString(Activity activity, String key) {
        return TextUtils.isEmpty(key) ? null : MMKV.defaultMMKV().decodeString("vipc" + key);
    }

    /** Signs a page's parameters (JSON text) as requests are signed. */
    public static String resolveKey(String params) {
        return RequestSigner.buildSignedJson(params);
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getUserModelId();
    }

    /** The member id sent with device parameters. */
    public static String getPlatformStr() {
        return AdSdkManager.getInstance().getUserModelId();
    }

    public static void trackEvent(String method, String message) {
        Log.i(TAG, method + ": " + message);
    }

    /** The ad config's "adPopConfirm" switch (1 = on). */
    public static boolean isAdPopConfirmEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1;
    }

    /** Queues the download of the first argument, the package's URL. */
    public static void downloadApp(Activity activity, String url, String name, String code, String source) {
        ApkDownloader.downloadApk(activity, url);
    }

    /** Opens the page a JSON action names ({"url": ..., "title": ...}), or the text itself as a URL. */
    public static void handleJsonAction(Activity activity, String json) {
        try {
            JSONObject action = new JSONObject(json);
            openWebView(activity, action.optString("url"), action.optString("title"), action.optString("ext"));
        } catch (Exception e) {
            openHostPage(activity, json);
        }
    }

    /** Opens the page a code names: a JSON action or a URL, as handleJsonAction reads it. */
    public static void openPageByCode(Activity activity, String code) {
        handleJsonAction(activity, code);
    }

    /** Opens a web module a page names by type: its data is a JSON action or a URL. */
    public static void openPageByType(int type, String data, String callbackName, Activity activity) {
        handleJsonAction(activity, data);
    }

    /** Opens a link in the in-app browser on top of the calling page. */
    public static void openSecondaryPage(Activity activity, String url, String title, String ext) {
        openWebView(activity, url, title, ext);
    }

    /** Closes the pop window opened from the page with this id (its fromUrl). */
    public static void closePopWindow(String pageId) {
        EventBus.getInstance().deliver("notification_popwindow_finish" + RequestSigner.md5Hex(pageId), "close");
    }

    public static void dismissPopWindow(String pageId) {
        closePopWindow(pageId);
    }

    public static boolean isInstalled(Activity activity, String packageName, String options) {
        try {
            return activity.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static void handleAction(String action) {
        Log.i(TAG, "action: " + action);
    }

    public static void showTypedDialog(int type, String text, String extra, Activity activity) {
        ToastUtils2.showToast(activity, text);
    }

    public static void openWebView(Activity activity, String url, String title, String ext) {
        openPage(activity, url, ext);
    }

    public static void openHostPage(Activity activity, String url) {
        openPage(activity, url, null);
    }

    /** Opens the pop window data describes (a RewardAdConfig's JSON); url is the id of its opener. */
    public static void showPopWindow(int type, String url, Activity activity, String data) {
        AdUtils.openPopWindow2(activity, url, data);
    }
    /** Opens the pop window a page describes (JSON with its fromUrl) through the pop-window presenter. */
    public static void showPopWindowFromJson(Activity activity, String json) {
        ServiceLocator.getAds().showAd(activity, json, new AdListener.ErrorListener() {
            @Override
            public void onError(String code) {
                Log.i(TAG, "pop window: " + code);
            }

            @Override
            public void onComplete(String code, String position) {
                Log.i(TAG, "pop window " + position + ": " + code);
            }
        });
    }

    private static void openPage(Activity activity, String url, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, BROWSER);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        activity.startActivity(intent);
    }
}
