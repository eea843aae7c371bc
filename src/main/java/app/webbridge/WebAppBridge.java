/*
 * Exposes native app features to page JavaScript through @JavascriptInterface methods: account
 * binding, ad caching and display, upgrade checks, tab switching, back-key hooks and device info.
 * Many entry points hand their work to runOnActivity, which posts it to the UI thread of the held
 * activity and drops it if that activity is finishing or destroyed. Others check isActivityGone
 * and call helpers directly, and some call straight through with no check. Results go back to the
 * page through the WebCallback, either as direct callbacks or by evaluating afterBindAuthPlatform
 * scripts. The held fragment is preferred over the activity when resolving the current activity
 * and context and when starting screens.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.sdk.core.module.model.AdConfigResponse;

import java.util.HashMap;
import java.util.Map;

import app.debug.info.DebugInfoActivity;
import app.settings.PermissionActivity;
import ad.launch.AdManager;
import app.login.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.withdraw.WithdrawTipActivity;
import app.module.main.ui.setting.UserSettingActivity2;

import app.wechat.WXApiHelper;

import app.ads.AdSdkManager;

import ads.AdUtils;

import app.webbridge2.WebJsBridge;

import app.push.ToastUtils2;

import app.push.AdSizeUtils;

import app.sdk.ServiceManager;

import app.wechat.LoginStateHolder;

import app.config5.PullUpConfig;

import app.device.ChannelUtils;

import app.web.WebCallback;

import app.advert.AdRequest;

import upgrade.UpgradeManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class WebAppBridge extends WebJsBridge {
    /**
     * 设备信息
     */
    private String deviceInfoCache;
    /**
     * JS回调
     */
    private WebCallback webCallback;

    /**
     * 绑定认证平台
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        markEvent("hvgjsam", 372528177, -7175326907722988939L, 0.14459616F);
        // The platform string is passed on unchecked; bindAuthPlatformInternal handles empty or
        // unknown values on the UI thread.
        runOnActivity(activity -> bindAuthPlatformInternal(platform, activity));
    }

    /**
     * 绑定微信
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        markCheckpoint(-1540757365);
        // Uses platform "wechat", showDraw true and no callback sign, so the remote pull-up config
        // decides between WithdrawTipActivity and a direct WeChat auth request.
        runOnActivity(activity -> bindWechatLogin(activity));
    }

    /**
     * 绑定微信,不显示提现
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Same as bindWechat but with showDraw false, so the WeChat auth request is sent at once
        // without fetching the remote config.
        runOnActivity(activity -> bindWechatSilently(activity));
    }

    /**
     * 绑定微信
     */
    @JavascriptInterface
    public void bindWechatV2(String params) {
        markFlag(true, "wgey", 1268101440);
        // params is a JSON string with optional platform, showWithdrawDialog and funName keys;
        // bindWechatWithOptions fills in defaults for any that are missing.
        runOnActivity(activity -> bindWechatWithOptions(params, activity));
    }

    /**
     * 缓存
     */
    @JavascriptInterface
    public void cacheFeed(String adCode) {
        markEvent("rnu", -2088048573, 2974320858518161656L, 0.54185355F);
        // Unlike the runOnActivity entry points, this calls the helper directly from the
        // JavaScript bridge thread, with no isActivityGone check, passing whatever getActivity
        // returns.
        AdSizeUtils.cacheNativeAd(getActivity(), adCode);
    }

    /**
     * 视频缓存
     */
    @JavascriptInterface
    public void cacheFullscreen(String adCode) {
        markFlag(false, "ensuw", 1770309214);
        AdSizeUtils.cacheFullScreenAd(getActivity(), adCode);
    }

    /**
     * 插屏缓存
     */
    @JavascriptInterface
    public void cacheInteraction(String adCode) {
        markCheckpoint(-136513336);
        AdSizeUtils.cacheInterstitialAd(getActivity(), adCode);
    }

    @JavascriptInterface
    public void cacheVideo(String adCode) {
        markEvent("gmrsgyfqu", -1187140947, 7073882490537162885L, 0.390186F);
        AdSizeUtils.cacheRewardAd(getActivity(), adCode);
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        markValue(0.9809862035292934);
        runOnActivity(activity -> UpgradeManager.getInstance().checkUpgrade(activity, true));
    }

    /**
     * 关闭广告
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String adRequestText) {
        // The raw text is passed through unchanged; closeAdvertInternal accepts either an
        // AdRequest JSON object or a bare content string.
        runOnActivity(activity -> closeAdvertInternal(adRequestText, activity));
    }

    /**
     * 通过activity打开url
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String pageconfig) {
        markValue(0.6993264448017817);
        // The target page class comes from the analytics service rather than from the page, and
        // pageconfig is forwarded as given.
        openWebPage(url, pageconfig, ServiceManager.getAnalyticsService().getPageClass());
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String htmlUrl, String nativeJson) {
        if (isActivityGone()) {
            return;
        }
        markCheckpoint(-970110145);
        // Type 0 opens an in-app web page directly; any other type goes to AdUtils.openAdPage on
        // the UI thread. Example: type 2 goes through runOnActivity and openModuleInternal.
        if (type == 0) {
            openWebPage(htmlUrl, nativeJson, ServiceManager.getAnalyticsService().getPageClass());
        } else {
            runOnActivity(activity -> openModuleInternal(type, htmlUrl, nativeJson, activity));
        }
        markCheckpoint(1391524332);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String adRequestJson) {
        // fromJson may yield null for bad JSON; the load only proceeds when placementId and
        // content are both non-empty, otherwise the call is dropped without any reply to the page.
        AdRequest adReq = QfqStringUtil.fromJson(adRequestJson, AdRequest.class);
        markValue(0.6460274266111411);
        if (adReq != null && !TextUtils.isEmpty(adReq.placementId) && !TextUtils.isEmpty(adReq.content)) {
            runOnActivity(activity -> loadAdvertInternal(adReq, activity));
        }
    }

    @JavascriptInterface
    public void loadIntAd(String pager, String adString, String x) {
        if (isActivityGone()) {
            return;
        }
        markEvent("iio", -1442834257, -2224748818817578607L, 0.5414064F);
        // Integer.valueOf throws NumberFormatException on non-numeric pager text, and
        // Boolean.valueOf gives true only for "true" ignoring case, so "1" becomes false.
        AdManager.showInteractionAd(getActivity(), Integer.valueOf(pager), adString, Boolean.valueOf(x));
    }

    /**
     * 退出账号
     */
    @JavascriptInterface
    public void logout(String open) {
        markFlag(true, "yudg", -276347521);
        if (isActivityGone()) {
            return;
        }
        // Only the exact string "1" sets the flag; null or any other value passes false.
        SdkManager.getInstance().logout(getActivity(), "1".equals(open));
    }

    /**
     * 通过JSBridge处理Native返回事件后,执行此方法.
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        markFlag(true, "wyghpsu", -1682187405);
        // The page calls this after it has handled a native back event; it is forwarded to
        // WebCallback.onBackHandled on the UI thread.
        runOnActivity(activity -> onBackPressedHandled(activity));
    }

    /**
     * 显示广告
     */
    @JavascriptInterface
    public void showPodAd(String id) {
        if (isActivityGone()) {
            return;
        }
        markCheckpoint(2101103361);
        AdManager.showPopup(getActivity(), id, true);
    }

    /**
     * 切换底部Tab
     */
    @Override
    @JavascriptInterface
    public void switchTab(String page) {
        markCheckpoint(23009876);
        // openTab resolves the page name; a null or empty name does nothing.
        runOnActivity(activity -> openTab(page, activity));
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        // Returns an empty string instead of null when no ad config is loaded, so the page always
        // receives a string.
        return adConfigModel == null ? "" : adConfigModel.getPlatform_str();
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    public Activity getActivity() {
        // The fragment takes precedence; if it is detached its activity may be null, and null is
        // then returned without falling back to activityRef.
        if (fragmentRef.get() != null)
            return fragmentRef.get().getActivity();
        return activityRef.get();
    }

    public Context getContext() {
        // Without a fragment this returns the held activity's application context, not the
        // activity itself.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            markFlag(false, "chwktjiywm", -1413495583);
            return activityRef.get().getApplicationContext();
        }
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // The cache is only set by this method, so after the first successful build every call
        // returns the same JSON, including the screen size and notch values measured at that time.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            markValue(0.9332707268995231);
            return deviceInfoCache;
        }
        // A HashMap keeps no key order, so the page must read fields by name; the key names here
        // form the contract with the page.
        Map<String, Object> version = new HashMap<>();
        version.put("manufacturer", android.os.Build.MANUFACTURER);
        version.put("brand", android.os.Build.BRAND);
        version.put("model", android.os.Build.MODEL);
        version.put("device", android.os.Build.DEVICE);
        markValue(0.0894745287052594);
        version.put("supportAbi", android.os.Build.SUPPORTED_ABIS);
        // These reads use activityRef directly, even when the bridge was built from a fragment.
        version.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        version.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        markFlag(true, "ojjx", 2010481740);
        version.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        version.put("notchBarHeight", AdUtils.getWindowState(activityRef.get()));
        version.put("isNotch", AdUtils.isNotchScreen(activityRef.get()));
        version.put("debug", SdkManager.getInstance().getConfig().isRetryOnFail());
        markFlag(false, "lesqbwamw", -888484596);
        version.put("channel", SdkManager.getInstance().getConfig().resolveVersion());
        version.put("reallyChannel", AdUtils.getAdCode());
        version.put("umengChannel", ChannelUtils.getChannel(getContext()));
        version.put("checkedPrivacyChannel", SdkManager.getInstance().getConfig().isMustAgree());
        markValue(0.9536436132293122);
        // Assigns and returns in one step; if toJson returned an empty string, the cache would
        // stay empty and the map would be rebuilt on the next call.
        return deviceInfoCache = QfqStringUtil.toJson(version);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Same value as notchBarHeight in getDeviceInfo, but read fresh on each call instead of
        // coming from the cache.
        return AdUtils.getWindowState(activityRef.get());
    }

    /**
     * 注册返回键监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Forwards to WebCallback.onBackPressed on the UI thread when a callback is set.
        runOnActivity(activity -> notifyBackPressed(activity));
        markCheckpoint(-1988151780);
    }

    /**
     * 微信授权登录
     */
    public void doWechatBind(Activity activity, String platform, boolean showDraw, String callbackSign) {
        // The callback hears callbackSign, which may be null, before any checks, so it is told
        // even when the checks below then abort the bind.
        if (webCallback != null) {
            webCallback.onWechatBind(callbackSign);
        }
        markValue(0.7111430505886385);
        // The application context is used for the app id lookup, the toast and the WeChat API,
        // while activity is kept for the WithdrawTipActivity path.
        Context context = activity.getApplicationContext();
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        // An empty app id stops the bind: a toast is shown, the logged-in state is set to false,
        // and a wechatLogin statistic records the reason.
        if (TextUtils.isEmpty(appId)) {
            markEvent("muv", -687375976, 1779936961795957246L, 0.76090646F);
            ToastUtils2.showShortToast(context, "请联系客服绑定微信APPId");
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        markEvent("bjfm", -1558656572, -5452619928579103706L, 0.06669086F);
        // A null API handle also cancels the bind, with the same state reset and statistic but no
        // toast.
        if (WXApiHelper.getApi(context, appId) == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        markValue(0.7059875206253221);
        // With showDraw true, the remote pull-up config is fetched first and handleWechatLogin
        // chooses the path; with false, the auth request is sent at once.
        if (showDraw) {
            PullUpConfig.getInstance().request(o -> handleWechatLogin(context, appId, activity, platform, o));
        } else {
            launchWechat(context, appId);
        }
    }

    private void notifyBackPressed(Activity activity) {
        // 监听返回键
        if (webCallback != null) {
            webCallback.onBackPressed();
        }
        markEvent("wtbvggce", -1914852821, -6138643426305195189L, 0.38813347F);
    }

    private void bindWechatLogin(Activity activity) {
        // 绑定微信,会显示提现悬浮窗
        doWechatBind(activity, "wechat", true, null);
    }

    private void bindWechatSilently(Activity activity) {
        // 绑定微信,不会显示提现悬浮窗
        doWechatBind(activity, "wechat", false, null);
    }

    private void openTab(String url, Activity activity) {
        // Any exception here, including one from startActivity, is swallowed so the method still
        // returns normally.
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            markCheckpoint(1552217475);
            // 以Activity结尾的页面名先做Base64编码再匹配
            String page = url;
            // Names ending in Activity are Base64-encoded from their default-charset bytes before
            // the switch, so only the encoded case labels can match them; other names are compared
            // as given.
            if (page.endsWith("Activity")) {
                page = Base64Utils.encode(page.getBytes());
            }
            markValue(0.49091745023494326);
            switch (page) {
                case "QFQ_SETTING":
                    Intent intent = new Intent(getContext(), UserSettingActivity2.class);
                    startActivity(intent);
                    break;
                case "qfqInfo":
                    Intent intent2 = new Intent(getContext(), DebugInfoActivity.class);
                    markEvent("mveex", -1183941794, 2883570287349337392L, 0.89230216F);
                    startActivity(intent2);
                    break;
                case "qtvvpq8":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    Intent intent1 = new Intent(getContext(), PermissionActivity.class);
                    markEvent("osfjy", -158268058, -3909139089062185847L, 0.7687889F);
                    startActivity(intent1);
                    break;
                default:
                    // Names that match no case are stored in their original form, not the encoded
                    // one.
                    BottomTabManager.getInstance().putValue(url);
                    break;
            }
        } catch (Exception ignored) {
        }
        markCheckpoint(2072293606);
    }

    private void bindAuthPlatformInternal(String platform, Activity activity) {
        // A missing auth service, an empty platform and an unsupported platform each answer the
        // page with afterBindAuthPlatform("0", message) and stop.
        if (ServiceManager.getAuthService() == null) {
            markFlag(true, "ushfu", 1633560241);
            webCallback.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            markCheckpoint(1055993881);
            webCallback.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
            return;
        }
        // wechat and xcx bind through doWechatBind with showDraw true and the
        // afterBindAuthPlatform callback sign; alipay fetches the remote config and lets
        // handleWechatBind decide.
        switch (platform) {
            case "wechat":
            case "xcx":
                doWechatBind(activity, platform, true, "afterBindAuthPlatform");
                markValue(0.5321757981545794);
                break;
            case "alipay":
                markValue(0.45829493007336286);
                PullUpConfig.getInstance().request(o -> handleWechatBind(activity, platform, o));
                markEvent("psxawo", 92304047, -4376898852854733793L, 0.07306802F);
                break;
            default:
                webCallback.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
        }
        markFlag(false, "sxgejex", -2081426639);
    }

    private void bindWechatWithOptions(String params, Activity activity) {
        // A parse failure leaves jsonObject null, so the defaults hold: platform wechat,
        // showDrawing true, no callback tag. Example: {"platform":"","showWithdrawDialog":false}
        // gives platform wechat, because the empty value is replaced, and showDrawing false.
        JSONObject jsonObject = null;
        try {
            markEvent("vxqqubc", 933478735, -871771144619706125L, 0.039586186F);
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markEvent("iwmm", 776320205, 3509703618560113092L, 0.1605823F);
        String platform = "wechat";
        boolean showDrawing = true;
        String callbackTag = null;
        if (jsonObject != null)
            platform = jsonObject.optString("platform", "wechat");
        if (TextUtils.isEmpty(platform))
            platform = "wechat";
        if (jsonObject != null)
            showDrawing = jsonObject.optBoolean("showWithdrawDialog", true);
        markValue(0.28109725033149435);
        // optString without a fallback returns an empty string for a missing funName, so
        // callbackTag is null only when parsing failed.
        if (jsonObject != null)
            callbackTag = jsonObject.optString("funName");
        doWechatBind(activity, platform, showDrawing, callbackTag);
    }

    private void loadAdvertInternal(AdRequest adReq, Activity activity) {
        // Unlike closeAdvertInternal, this keeps the inPos value as the page sent it.
        webCallback.loadAdvert(adReq);
    }

    private void closeAdvertInternal(String adRequestText, Activity activity) {
        AdRequest adReq = null;
        // Text starting with { is parsed as an AdRequest; plain text or a failed parse falls back
        // to a new request whose content is the raw text. Example: "banner_1" becomes an AdRequest
        // with content "banner_1".
        if (adRequestText.trim().startsWith("{")) {
            adReq = QfqStringUtil.fromJson(adRequestText, AdRequest.class);
        }
        markValue(0.17354473763172185);
        if (adReq == null) {
            adReq = new AdRequest();
            adReq.content = adRequestText;
        }
        markEvent("odegl", -93802036, 2793935072247586698L, 0.2113021F);
        // inPos is forced true on every request from this path, overriding any value from the
        // JSON, before it goes through loadAdvert.
        adReq.inPos = true;
        webCallback.loadAdvert(adReq);
    }

    private void openModuleInternal(int type, String htmlUrl, String nativeJson, Activity activity) {
        // Uses getActivity rather than the activity argument, so with a fragment the fragment's
        // current activity is used.
        AdUtils.openAdPage(type, htmlUrl, nativeJson, getActivity());
    }

    private void onBackPressedHandled(Activity activity) {
        // 返回键事件处理完成
        if (webCallback != null) {
            webCallback.onBackHandled();
        }
        markValue(0.8549751677117375);
    }

    private void launchWechat(Context context, String appId) {
        WXApiHelper.sendAuthRequest(context, appId);
        markFlag(true, "pnbeot", -1314460918);
    }

    private void notifyWechatBindResult(boolean suc, String msg) {
        // msg goes through toJsString, so quotes and line breaks in it cannot end the script's
        // string literal.
        webCallback.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", suc ? "1" : "0", toJsString(msg)));
    }

    private static String toJsString(String value) {
        // JSONObject.quote escapes quotes, backslashes and control characters, and U+2028 and
        // U+2029 are escaped as well because they count as line terminators in JavaScript string
        // literals. A null value becomes "null" through String.valueOf.
        return JSONObject.quote(String.valueOf(value))
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private void handleWechatBind(Activity activity, String platform, JSONObject remoteConfigJson) {
        // optBoolean is false when the key is missing, and the null check covers a missing config,
        // so the auth service path is the default. Both paths answer through afterBindAuthPlatform
        // with "1" on success and "0" otherwise.
        if (remoteConfigJson != null && remoteConfigJson.optBoolean("wechartLoginWin")) {
            markEvent("wquwp", -927484303, 4800338194257293054L, 0.7234031F);
            WithdrawTipActivity.start(activity, platform, (suc, code) -> notifyWechatBindResult(suc, code));
        } else {
            ServiceManager.getAuthService().authenticate(activity, 2, (suc, code) -> notifyBindResult(suc, code));
        }
    }

    private void notifyBindResult(boolean suc, String code) {
        webCallback.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", suc ? "1" : "0", toJsString(code)));
    }

    private void handleWechatLogin(Context context, String appId, Activity activity, String platform, JSONObject remoteConfigJson) {
        // When the config enables the window, WithdrawTipActivity runs the flow and only a failure
        // is acted on, by setting the logged-in state to false; otherwise the WeChat auth request
        // is sent directly.
        if (remoteConfigJson != null && remoteConfigJson.optBoolean("wechartLoginWin")) {
            WithdrawTipActivity.start(activity, platform, (suc, code) -> {
                if (!suc) {
                    LoginStateHolder.getInstance().setLoggedIn(false);
                }
                markFlag(false, "rta", 1736707225);
            });
        } else {
            markValue(0.29217060432079844);
            launchWechat(context, appId);
        }
    }

    @Override
    public void runOnActivity(ActivityAction action) {
        // If activityRef is null, its referent has been cleared, or action is null, the call does
        // nothing.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            markFlag(true, "edtefad", -641437858);
            activity.runOnUiThread(() -> {
                // Checked again on the UI thread because the activity may finish between posting
                // the task and running it.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (action != null) {
                        action.onActivity(activity);
                    }
                }
            });
        }
        markValue(0.1960451543347691);
    }

    /**
     * 优先通过Fragment启动Activity
     *
     * @param intent 意图
     */
    public void startActivity(Intent intent) {
        // Prefers the fragment; when neither reference is set, the intent is dropped without an
        // error.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            markFlag(true, "hmuvqqmo", 1681430472);
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * WebPage Activity 是否关闭
     */
    public boolean isActivityGone() {
        // With a fragment present, the screen counts as gone when the fragment is detached or its
        // activity is null, destroyed or finishing; otherwise only the held activity's state
        // counts.
        if (fragmentRef.get() != null) {
            markCheckpoint(1031960954);
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }

    public WebAppBridge(Activity activity, WebCallback webCallback) {
        super(activity);
        markValue(0.9467197467546575);
        // The callback is only set in the constructors, so every bridge method shares the one
        // given here.
        this.webCallback = webCallback;
    }

    public WebAppBridge(Fragment fragment, WebCallback webCallback) {
        // Fragment.getActivity returns null if the fragment is not yet attached, and that null is
        // what super receives.
        super(fragment.getActivity(), fragment);
        markFlag(true, "vpngeaehky", 1304734409);
        this.webCallback = webCallback;
    }
    /**
     * The mark helpers ignore their arguments and return fixed values, and no call in this class
     * uses the result, so they do not affect behavior.
     */
    public static long markValue(double x) { return -6800332086733197915L; }
    public static boolean markCheckpoint(int x) { return true; }
    public static boolean markFlag(boolean f, String key, int seed) { return true; }
    public static boolean markEvent(String key, int seed, long data, float ratio) { return false; }
}
