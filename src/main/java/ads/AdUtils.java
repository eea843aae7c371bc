/*
 * Static entry points that an ad bridge calls to read ad settings, open pages and dialogs, install
 * downloaded apps, send reports and build signed request bodies. Almost every method hands off to
 * a shared helper: the AdSdkManager singleton for config, keys and identifiers, ActionDispatcher
 * for host actions and pages, StatusBarHelper for screen insets, and DeviceUtils for device data
 * and installs. Several getters read the AdSdkManager ad config first and fall back to a value
 * persisted on the device when the config is missing or holds 0. Methods that open screens need a
 * live Activity to start intents from.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.app.ads.core.browser.activity.AdInteractionActivity;
import chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser.PopWindowActivity;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.ReportBuilder;
import app.sdk.ad.data.model.bean.RewardAdConfig;
import app.sdk.net.http.request.model.ReportRequest;

import app.ads.AdSdkManager;
import app.ads2.DialogHelper;
import app.ads2.RewardAdHelper;
import app.ads3.ActionDispatcher;
import app.ads3.AdSelector;
import app.ads3.NotNull;
import app.ads3.DeviceUtils;
import app.ads3.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;
import app.ads4.DialogAdController;
import app.ads4.DialogLauncher;
import app.net.api.NetworkApiClient;
import app.statusbar.StatusBarHelper;

import ads.callback.CodeListener;
import ads.callback.CompletionCallback;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import adrequest.AdRequest;

public class AdUtils {


    /**
     * Reads the ad turn from the current ad config when one has been loaded, otherwise starts from
     * 0.
     */
    public static int getAdTurn2() {
        int ad_turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            ad_turn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }

        // A missing config and a config whose ad turn is 0 both fall through to the stored value
        // under "qfq_ad_turn", which also defaults to 0, so a result of 0 means no turn was found
        // anywhere.
        if (ad_turn == 0) {

            ad_turn = NotNull.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
        }
        return ad_turn;
    }

    public static void setRewardListener(CompletionCallback completionCallback) {
        AdSdkManager.getInstance().setKsCallback(completionCallback);
    }

    public static String getCsjDate() {
        return AdSelector.getPlatformId("csj");
    }

    /**
     * Each call builds a new DialogHelper, and nothing is cached between calls.
     */
    public static DialogLauncher newAdLoader() {
        return new DialogHelper();
    }

    public static boolean isAdPlaying() {

        return ActionDispatcher.isAdPopConfirmEnabled();

    }

    public static String getPlatformValue(Activity activity, String key) {

        return ActionDispatcher.getHostString(activity, key);

    }

    public static void openAd(Activity activity, String skipid, String downloadUrl, String md5, String min_version) {
        ActionDispatcher.downloadApp(activity, skipid, downloadUrl, md5, min_version);

    }

    public static int getAdValue(int index) {
        return AdSelector.getVideoCount(index);
    }

    /**
     * 是否是刘海屏
     */
    public static boolean isNotchScreen(Activity activity) {

        return StatusBarHelper.getInstance().hasNotch(activity.getWindow());

    }

    /**
     * 签名
     */
    public static String wrapString(String jsonObject) {
        return RequestSigner.buildSignedJson(jsonObject);
    }

    /**
     * Each call builds a new RewardAdHelper, returned as a DialogAdController.
     */
    public static DialogAdController newAdSource() {
        return new RewardAdHelper();
    }


    /**
     * Returns the status bar height that StatusBarHelper measures for the activity's window.
     */
    public static int getWindowFlags(Activity activity) {
        return StatusBarHelper.getInstance().getStatusBarHeight(activity.getWindow());

    }

    /**
     * Uses the same lookup order as getAdTurn2 but with the config's turn and the stored key
     * "qfq_turn"; 0 means neither source had a value.
     */
    public static int getTurnValue() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }

        if (turn == 0) {
            turn = NotNull.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn;
    }

    /**
     * Returns the notch height that StatusBarHelper measures for the activity's window.
     */
    public static int getWindowState(Activity activity) {
        return StatusBarHelper.getInstance().getNotchHeight(activity.getWindow());

    }

    /**
     * 注册天数
     */
    public static int getRegisterDays() {
        // Without a loaded config the result stays 0.
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        long day = 0;

        if (adConfigModel != null) {
            long register_day = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            register_day = daysSince(register_day);
            // A count of 0 or less, for example when the user registered today, falls back to the
            // config's own day value. Registering 3 days ago gives 3, and the config day is
            // ignored.
            if (register_day <= 0) {
                day = AdSdkManager.getInstance().getAdConfig().getDay();
            } else {
                day = register_day;
            }
        }

        // The long count is narrowed to int, and any realistic day count fits.
        return (int) day;
    }

    /**
     * 从该时间当天零点到现在的天数
     */
    private static long daysSince(long timestamp) {

        // Formatting the timestamp to a date and parsing it back moves it to midnight of that day
        // in the device's time zone, so partial days are counted from the start of that day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date22s = sdf.format(new Date(timestamp));
        long date2 = 0;
        try {
            date2 = sdf.parse(date22s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long days = 0;
        // If parsing fails, date2 stays 0 and the method returns 0 days.
        if (date2 > 0) {
            // The absolute value makes a future date count the same as a past one.
            long diffInMillis = Math.abs(System.currentTimeMillis() - date2);
            // Integer division drops the remainder. Midnight three days ago plus 10 hours now is
            // 3.4 days, which gives 3.
            days = diffInMillis / (1000 * 60 * 60 * 24);
        }
        return days;

    }

    /**
     * 获取用户ID
     */
    public static String getUserInfo() {
        return ActionDispatcher.getPlatformStr();
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getAppIdString();
    }

    public static String getSdkVersion() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    /**
     * The channel the app was installed from, as getAdCode.
     */
    public static String getAdInfo() {
        return getAdCode();
    }

    public static String getAppKey() {
        return AdSdkManager.getInstance().getAppKey();
    }

    /**
     * SdkManager puts the install channel (UMENG_CHANNEL) in the SDK config's app key.
     */
    public static String getAdCode() {
        return AdSdkManager.getInstance().getAppKey();
    }

    public static String getMemberId() {
        return ActionDispatcher.getUserId();
    }

    /**
     * Prefers the config JSON held by AdSdkManager and reads the copy stored in MMKV only when
     * that is null or empty.
     */
    public static String getCachedAdInfo() {
        try {

            String cfg_data = AdSdkManager.getInstance().getConfigJson();
            if (TextUtils.isEmpty(cfg_data)) {
                String AD_KEY = "QFQ_AD_INFO_367";
                cfg_data = MMKV.defaultMMKV().decodeString(AD_KEY);
            }
            return cfg_data;
        } catch (Exception e) {
            // Any exception, including one from MMKV, is turned into a null result instead of
            // reaching the caller.
            return null;
        }
    }

    public static String getAccountId() {
        return ActionDispatcher.getToken();
    }

    public static void openWebPage(Activity activity, String url) {

        ActionDispatcher.handleJsonAction(activity, url);

    }

    public static void openPopWindow2(Activity activity, String value2, String webView) {

        try {
            // webView must be a JSON object string; invalid JSON throws here and nothing opens.
            JSONObject jsonObject = new JSONObject(webView);
            RewardAdConfig h5PopWindowModel = new RewardAdConfig();
            h5PopWindowModel.jsonToObject(jsonObject);
            // The value2 argument is stored on the model as the URL the window was opened from.
            h5PopWindowModel.fromUrl = value2;
            Intent intent = new Intent();
            // PopWindowActivity receives the whole model under the extra key
            // "ext_popwindow_model".
            intent.putExtra("ext_popwindow_model", h5PopWindowModel);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void handleAction(String action) {
        ActionDispatcher.handleAction(action);
    }

    public static void showTypedDialog(int type, String text, String extra, Activity activity) {
        ActionDispatcher.showTypedDialog(type, text, extra, activity);
    }

    public static void logEvent(String method, String msg) {
        ActionDispatcher.trackEvent(method, msg);
    }

    public static void openDownloadAd(Activity activity, boolean md5, String downloadUrl, boolean status) {
        DeviceUtils.setStatusBarStyle(activity, md5, downloadUrl, status);

    }

    public static void openCodePage(Activity activity, int type, String code) {
        // AdInteractionActivity receives the type and code as the extras "type" and "code".
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.setClass(activity, AdInteractionActivity.class);
        activity.startActivity(intent);
    }

    public static void openLink(Activity activity, String url) {
        ActionDispatcher.openHostPage(activity, url);

    }

    public static void openPopWindow(Activity activity, String url, String s) {
        ActionDispatcher.showHostMessage(activity, url, s);
    }

    public static void openAdPlatform(int status, String url, Activity activity, String str) {
        ActionDispatcher.showPopWindow(status, url, activity, str);

    }

    /** Opens a web page with its page config (toolbar, status bar, buttons) in the in-app browser. */
    public static void openAdPage(int type, String url, String pageConfig, Activity activity) {
        ActionDispatcher.openWebView(activity, url, null, pageConfig);
    }

    public static void enableAd() {
        AdSdkManager.getInstance().setPrivacyAgreed(true);

    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String lastModify) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed. The exception is caught,
            // packageInfo stays null, and the method returns false.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void loadRewardAd(Context context, AdRequest adRequest, final CodeListener codeListener) {
        // When the request is null or name, fileAddress or packageName is blank, nothing happens
        // and codeListener is never called.
        if (adRequest != null && !JsonUtils.isBlank(adRequest.name)
                && !JsonUtils.isBlank(adRequest.fileAddress)
                && !JsonUtils.isBlank(adRequest.packageName)) {
            // installApk is given only the file path, and its result codes come back through the
            // wrapping listener below.
            DeviceUtils.installApk(context, adRequest.fileAddress, new CodeListener() {
                @Override
                public void onErrorCode(int error) {
                    // Error code 1 also sends an onInstalled report with "fileAddress,packageName,name".
                    // Every code is then passed to the caller's listener, if one was given.
                    if (error == 1) {
                        ReportBuilder.create().clone().className("QFQRewardVideoAd").
                                methodName("onInstalled").platform("csj").
                                paramValue(String.format("%s,%s,%s", adRequest.fileAddress, adRequest.packageName, adRequest.name))
                                .report();
                    }
                    if (codeListener != null) {
                        codeListener.onErrorCode(error);
                    }
                }
            });
        }

    }

    /**
     * 按指定格式返回注册时间，无配置时返回 null
     */
    public static String getRegisterTime(String pattern) {
        // Returns null when no ad config has been loaded.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            long register_time = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(register_time);
            // The caller's pattern goes straight to SimpleDateFormat, so an invalid pattern throws
            // IllegalArgumentException. The date is formatted in the device's default time zone;
            // with "yyyy-MM-dd" a register time gives a result such as "2020-01-31".
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(date);
        }
        return null;
    }

    public static void reportAdEvent(String code, String codeId, String className, String methodName, String platform) {
        // Each call builds a new report from the five values and sends it through NetworkApiClient
        // with null for both of the other arguments.
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setCode(code);
        reportRequest.setCodeId(codeId);
        reportRequest.setClassName(className);
        reportRequest.setMethodName(methodName);
        reportRequest.setPlatform(platform);
        NetworkApiClient.getInstance().reportEventData(reportRequest, null, null);
    }

    /**
     * 在传入的 JSON 中加入设备参数并签名
     */
    public static String buildRequestBody(String json) {
        JSONObject jsonObject = null;
        try {
            // A null or empty input starts from an empty object, so the device fields are always
            // the only content.
            if (!DeviceUtils.isNullOrEmpty(json)) {
                jsonObject = new JSONObject(json);
            } else {
                jsonObject = new JSONObject();
            }
            // Each device field overwrites any key of the same name that was already in the input
            // JSON.
            jsonObject.put("_oaid", AdSdkManager.getInstance().getOaid());
            jsonObject.put("_netstate", DeviceUtils.getNetworkType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_mac", DeviceUtils.getDefaultValue(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_brand", Build.MANUFACTURER);
            jsonObject.put("_model", Build.MODEL);
            jsonObject.put("_system", Build.VERSION.RELEASE);
            // When no member id is available the field is sent as an empty string rather than
            // being left out.
            jsonObject.put("_memberId", ActionDispatcher.getPlatformStr() == null ? "" : ActionDispatcher.getPlatformStr());
            jsonObject.put("_resolution", ScreenUtils2.getScreenSizeString(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
            return RequestSigner.buildSignedJson(jsonObject);
        }
        return RequestSigner.buildSignedJson(jsonObject);
    }

    private static boolean isIntervalTimeout() {
        // Reads a stored deadline in milliseconds. A missing key decodes as 0, so the check is
        // true until a deadline has been saved.
        long timeout = MMKV.defaultMMKV().decodeLong("NORMAL_INTERVAL_TIMEOUT");
        return System.currentTimeMillis() > timeout;
    }

    public static void stubPair(String first, String second) {
    }

    public static void stubTick(int value) {
    }

    /**
     * Returns the same fixed value no matter what arguments are passed.
     */
    public static long stubMark(int value, String tag) {
        return 8129201875141865257L;
    }

    /**
     * Returns the same fixed float no matter what arguments are passed.
     */
    public static float stubRatio(double value, float factor) {
        return 0.55698764F;
    }

    public static void stubInit(Context context) {
    }

}
