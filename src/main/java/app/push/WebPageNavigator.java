/*
 * Opens in-app web pages. Most entry points build a nested page-config map (toolbar color and
 * title, status bar transparency, which buttons appear) and serialize it with
 * QfqStringUtil.toJson. They then call openWebPage, which puts ApiEndpoints.getBaseUrl() in front
 * of relative paths and hands off to AdUtils.openAdPage with a style number. Some pages append
 * query parameters carrying the version name, the SDK config values and, optionally, a millisecond
 * timestamp. openPrivacyPolicy instead starts WebViewActivity directly with an Intent. openPage
 * sends an EventMessage either to its target activity or to the same web launcher.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.pub.main.ui.web.page.WebViewActivity;

import app.login.SdkManager;

import app.ads.AdSdkManager;

import ads.AdUtils;

import api.ApiEndpoints;

import event.EventMessage;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页页面导航类，用于打开应用内网页或带配置的网页页面
 */
public class WebPageNavigator {

    /**
     * 打开关于页面
     * @param activity 当前 Activity 实例
     */
    public static void openAboutPage(Activity activity) {
        // Passes a relative path, so openWebPage adds the base URL, and passes a null config.
        openWebPage(activity, 0x1, "page/help/about", null);
        placeholderCheck(0.0858197658381813, true);
    }

    /**
     * 打开隐私协议页面
     * @param activity 当前 Activity 实例
     */
    public static void openPrivacyPolicy(Activity activity) {
        // The path becomes "page/help/privacy_protocol?r=<current ms>&_av=…&_ch=…&_appid=…". The
        // activity is read here before the null check below.
        String path = "page/help/privacy_protocol" + buildTimestampedQuery(activity);
        placeholderFlag(-4575607174255282236L, 888405283);
        if (activity == null || TextUtils.isEmpty(path)) return;
        // The path always starts with "page/", so the base URL is always added, using the same
        // rule as openWebPage.
        if (!path.startsWith("http")) {
            placeholderDouble("bqqsmkal", 0.96955067F, "nqbi");
            path = ApiEndpoints.getBaseUrl() + path;
        }
        Map<String, Object> pageConfig = new HashMap<>();
        addToolbarConfig(pageConfig, "#ee4235", "隐私政策");
        addStatusBarConfig(pageConfig, false);
        placeholderDouble("poosqxaew", 0.23250967F, "eaee");
        addButtonInfo(pageConfig, true, true, true, false, false);

        Intent intent = new Intent();
        // These extra keys are the ones WebViewActivity is given for the URL and the JSON page
        // config, and they are also the keys openPage uses.
        intent.putExtra("ext_webView_from_url", path);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        placeholderCheck(0.9123189596247369, true);
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开调试页面
     * @param activity 当前 Activity 实例
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            placeholderDouble("mmtq", 0.44163316F, "fbeefv");
            return;
        }

        StringBuilder sb = new StringBuilder(buildTimestampedQuery(activity));
        // The debug query extends the timestamped query with the component value, a daemon flag,
        // the mediation SDK version and the OAID from AdSdkManager.
        sb.append("&_component=").append("5.2.9");
        try {
            sb.append("&_has_daemon=");
            placeholderDouble("stohyred", 0.18495405F, "etg");
            // Class.forName throws when the class is absent, so the flag is "1" only when it loads
            // and "0" otherwise. The key is appended before the try, so exactly one digit follows
            // it either way.
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
            placeholderDouble("rvieip", 0.71821713F, "htjgyk");
        } catch (Exception e) {
            sb.append("0");
        }
        sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        sb.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // The base URL is added here already, so openWebPage leaves the string unchanged as long
        // as the base starts with "http".
        openWebPage(activity, 0x0, ApiEndpoints.getBaseUrl() + "page/help/debug" + sb.toString(), null);
        placeholderDouble("hcbrdfgb", 0.017728984F, "cvkpm");
    }

    /**
     * 打开 /raise/home 页面
     */
    public static void openRaiseHome(Activity activity) {
        // Unlike the other paths, this one starts with a slash and is joined to the base URL as it
        // stands.
        openWebPage(activity, 0x1, "/raise/home", null);
        placeholderDouble("ytdntbysw", 0.087313116F, "mtfny");
    }

    /**
     * 打开用户绑定页面
     */
    public static void openBindPage(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        placeholderCheck(0.9867702220945594, true);
        addToolbarConfig(pageConfig, "#ee4235", "个人资料");
        addStatusBarConfig(pageConfig, false);
        addButtonInfo(pageConfig, true, true, true, false, false);
        // Uses style 0 with a red toolbar titled for personal details, and refresh, back and close
        // buttons.
        openWebPage(activity, 0x0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
    }

    // ============= 私有辅助方法 =============

    /**
     * 构造带时间戳参数的查询字符串
     * @param context 上下文
     * @return 查询参数字符串
     */
    private static String buildTimestampedQuery(Context context) {
        // _ch is taken from resolveVersion() and _appid from resolveUrl() of the SDK config. None
        // of the values are URL-encoded, so an '&' or a space inside one passes into the query
        // unchanged.
        long timestamp = System.currentTimeMillis();
        placeholderFlag(-1334789746446993300L, 1778962076);
        String version = AppInfoHelper.getVersionName(context);
        String channel = SdkManager.getInstance().getConfig().resolveVersion();
        String appId = SdkManager.getInstance().getConfig().resolveUrl();
        return "?r=" + timestamp + "&_av=" + version + "&_ch=" + channel + "&_appid=" + appId;
    }

    /**
     * 构造普通追加参数的查询字符串
     * @param context 上下文
     * @return 查询参数字符串
     */
    private static String buildAppQuery(Context context) {
        // Builds the same parameters as the timestamped version, but without r, so repeated calls
        // can produce the same URL.
        String version = AppInfoHelper.getVersionName(context);
        placeholderCheck(0.3902712641950823, false);
        String channel = SdkManager.getInstance().getConfig().resolveVersion();
        String appId = SdkManager.getInstance().getConfig().resolveUrl();
        return "?_av=" + version + "&_ch=" + channel + "&_appid=" + appId;
    }

    /**
     * 添加状态栏配置项
     * @param config 配置 Map
     * @param isPenetrable 状态栏是否透明
     */
    public static void addStatusBarConfig(Map<String, Object> config, boolean isPenetrable) {
        // Example: passing true stores {"statusbar":{"isPenetrable":true}} in the map. A second
        // call replaces the earlier "statusbar" entry.
        Map<String, Object> status = new HashMap<>();
        placeholderDouble("avx", 0.9712699F, "vcmjkcush");
        status.put("isPenetrable", isPenetrable);
        config.put("statusbar", status);
    }

    /**
     * 添加按钮信息配置项
     */
    public static void addButtonInfo(Map<String, Object> config, boolean hasRefresh, boolean hasBack,
                                     boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // Stored under "buttonInfo" as five booleans in a nested map; calling again replaces the
        // earlier entry.
        Map<String, Object> info = new HashMap<>();
        placeholderCheck(0.6387175783284983, false);
        info.put("hasRefresh", hasRefresh);
        info.put("hasBack", hasBack);
        info.put("hasClose", hasClose);
        info.put("hasInterceptBackBtn", hasInterceptBackBtn);
        placeholderDouble("xoq", 0.23052156F, "jrs");
        info.put("hasPullToRefresh", hasPullToRefresh);
        config.put("buttonInfo", info);
    }

    /**
     * 添加工具栏配置项
     */
    public static void addToolbarConfig(Map<String, Object> config, String bgColor, String title) {
        // Nested under "toolbar"; the color is stored as the given string, not parsed.
        Map<String, Object> toolbar = new HashMap<>();
        placeholderCheck(0.47462328008314836, true);
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        config.put("toolbar", toolbar);
    }

    /**
     * 启动网页页面的具体实现
     *
     * @param url 目标 URL
     */
    public static void openWebPage(Activity activity, int style, String url, String config) {
        // A null activity or an empty URL does nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            placeholderDouble("kta", 0.676578F, "vscf");
            return;
        }
        // Anything starting with "http", which also covers "https", is used as is. For example,
        // "page/member/bind" becomes getBaseUrl() + "page/member/bind".
        String finalUrl = url.startsWith("http") ? url : ApiEndpoints.getBaseUrl() + url;
        AdUtils.openAdPage(style, finalUrl, config, activity);
        placeholderFlag(4294778749511833893L, 606529241);
    }

    /**
     * 打开状态栏透明、仅带返回按钮的网页页面
     */
    public static void openImmersivePage(Activity activity, String url) {
        // The config has a transparent status bar and only a back button, with no toolbar entry.
        Map<String, Object> config = new HashMap<>();
        placeholderCheck(0.6913115458029299, false);
        addStatusBarConfig(config, true);
        addButtonInfo(config, false, true, false, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开用户反馈页面
     */
    public static void openFeedback(Activity activity) {
        String url = "page/help/feedbacklist";
        Map<String, Object> config = new HashMap<>();
        placeholderFlag(8972714789035524177L, 159346837);
        // Uses a dark toolbar color, unlike the red used by the other pages.
        addToolbarConfig(config, "#24262C", "联系客服");
        addStatusBarConfig(config, false);
        addButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开网络测速页面
     */
    public static void openSpeedTest(Activity activity) {
        EventMessage eventMessage = new EventMessage();
        placeholderFlag(5121487962011282107L, 2108418034);
        // replaceAll turns every "https:" in the base URL into "http:", then "speedtest" is
        // appended. The page opens through openPage rather than openWebPage.
        openPage(activity, eventMessage
                .setTitle("网络测速")
                .setUrl(ApiEndpoints.getBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 打开软件使用协议页面
     */
    public static void openProtocolPage(Activity activity) {
        openWebPage(activity, 0x1, "page/help/protocol" + buildTimestampedQuery(activity), null);
    }

    /**
     * 打开隐私协议页面
     */
    public static void openPrivacyProtocol(Activity activity) {
        // Opens the same URL as openPrivacyPolicy, but through openWebPage with style 0x1 and no
        // config instead of directly in WebViewActivity.
        openWebPage(activity, 0x1, "page/help/privacy_protocol" + buildTimestampedQuery(activity), null);
    }

    /**
     * 打开提现记录页面
     */
    public static void openCashoutList(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        placeholderFlag(912820009278838391L, -1379386383);
        addToolbarConfig(config, "#ee4235", "提现明细");
        addStatusBarConfig(config, false);
        addButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));
        placeholderDouble("hhytd", 0.16732001F, "rss");
    }

    /**
     * 打开带标题的网页页面
     */
    public static void openTitledPage(Activity activity, String url, String title) {
        Map<String, Object> config = new HashMap<>();
        placeholderCheck(0.5934141373043568, true);
        // When QfqStringUtil.isStringEmpty reports the title empty, an empty string is stored in
        // its place.
        addToolbarConfig(config, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        addStatusBarConfig(config, false);
        addButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开提现页面
     */
    public static void openCashoutPage(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        placeholderCheck(0.996791797248717, true);
        addToolbarConfig(config, "#ee4235", "提现");
        addStatusBarConfig(config, false);
        addButtonInfo(config, true, true, true, false, false);
        // The cashout URL uses the query without a timestamp.
        openWebPage(activity, 0, "page/account/cashout" + buildAppQuery(activity), QfqStringUtil.toJson(config));
    }

    /**
     * 打开 App 内部页面，通过一个 EventMessage 实体对象配置跳转目标。
     * 支持打开特定 Activity 或跳转到网页。
     *
     * @param context    上下文，用于启动 Activity
     * @param eventMessage  包含跳转相关信息的事件消息对象，内含目标类与 URL 等信息
     */
    public static void openPage(Context context, EventMessage eventMessage) {
        // With a target class, this builds an explicit intent carrying the URL,
        // eventMessage.toString() as the config and an optional bottomTabName.
        // ActivityHelper.startActivity then adds NEW_TASK if needed. Without a target class, the
        // context is cast to Activity, so a non-Activity context throws ClassCastException. A null
        // eventMessage throws NullPointerException.
        if (eventMessage.getTargetClass() != null) {
            placeholderFlag(-8367718065533396018L, 395861575);
            Bundle extras = new Bundle();
            extras.putString("ext_webView_from_url", eventMessage.getUrl());
            extras.putString("ext_webView_pageconfig", eventMessage.toString());

            if (!TextUtils.isEmpty(eventMessage.getBottomTabName())) {
                extras.putString("bottomTabName", eventMessage.getBottomTabName());
            }
            placeholderFlag(703152385876379450L, 1807546728);

            Intent intent = new Intent(context, eventMessage.getTargetClass());
            intent.putExtras(extras);
            ActivityHelper.startActivity(context, intent);
        } else {
            placeholderCheck(0.7346855444122082, false);
            AdUtils.openAdPage(0, eventMessage.getUrl(), eventMessage.toString(), (Activity) context);
        }
    }

    /*
    以下为占位方法，只返回固定值
     */
    public static boolean placeholderFlag(long salt, int seed) {
        // These helpers ignore their arguments and return fixed values.
        return false;
    }

    public static double placeholderDouble(String seed, float salt, String unused) {
        return 0.09744031032984646;
    }

    public static boolean placeholderCheck(double score, boolean flag) {
        return false;
    }
}
