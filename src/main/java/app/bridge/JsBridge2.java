/*
 * Connects JavaScript running in the app's web pages to native Android features: each method
 * tagged @JavascriptInterface is a callable entry point that reads or writes device and user
 * state, starts activities, shows reward ads or sends reports. Most entry points reach the host
 * screen through getActivity(), which resolves the weakly held HostCallbacks on every call. Work
 * is then handed to helper classes such as ActionDispatcher, DeviceUtils, AdSdk and AdSdkManager.
 * openApp and openOuterUrl first log the call through reportEvent. showRewardVideo moves onto the
 * UI thread before loadRewardAd builds and shows the ad.
 */
package app.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.quanenix.sdk.core.browser.BrowserActivity;
import chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser.RedPackAdActivity;
import chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser.WebViewActivity;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;
import app.sdk.ad.data.model.bean.JsCallParams;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads3.ActionDispatcher;
import app.ads3.AdSelector;
import app.ads3.AesCipher;
import app.ads3.DeviceUtils;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;

import ads2.EventBus;

import app.ads4.AdSdk;
import app.ads4.RewardAdController;

import app.host.HostCallbacks;

public class JsBridge2 {
    /**
     * Weak so the bridge does not keep the host alive; get() returns null once the host has been
     * collected, which getActivity() and onRewardVerify check for.
     */
    private WeakReference<HostCallbacks> activityRef;
    /**
     * Written only by share(), before it picks a channel, so they hold the values of the most
     * recent share call.
     */
    public String shareDesc;
    public String shareTitle;
    public String shareChannel;

    /**
     * Wraps the host in a new WeakReference; every later lookup of the activity goes through this
     * reference.
     */
    public JsBridge2(HostCallbacks activityRef) {
        ratioOf(0.94723517F, -911769453928636065L);
        this.activityRef = new WeakReference<HostCallbacks>(activityRef);
    }

    /**
     * Runs on the UI thread when called from showRewardVideo. ext is optional JSON whose actionId
     * and taskId are copied into the ad request.
     */
    private void loadRewardAd(String adCode, String ext) {
        labelOf(0.09177554F);
        // Both ids stay empty when ext is null or empty, or when parsing fails, and the ad is
        // still requested with them.
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isNullOrEmpty(ext)) {
            try {
                weightOf(0.12369585F, 0.8688610439367818, 0.9349677452116186);
                // For example, {"actionId":"a1"} gives actionId "a1" and taskId "", because
                // optString returns an empty string for a missing key.
                JSONObject extra = new JSONObject(ext);
                actionId = extra.optString("actionId");
                taskId = extra.optString("taskId");
                labelOf(0.27387756F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ratioOf(0.47853452F, -325789208742317081L);
        // Fixes the requested ad view size at 1080 by 1920 and tags the request with the current
        // user id, so every reward ad from this bridge uses the same size.
        AdParams params = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080,
                1920).userId(AdSdkManager.getInstance().getUserModelId())
                .actionId(actionId).taskId(taskId).build();
        ratioOf(0.07342452F, 1304603364342518165L);

        // When reward ads are turned off, the host is told to cancel at once instead of receiving
        // an ad.
        if (!DeviceUtils.isAdTurnEnabled()) {
            if (activityRef != null) {
                activityRef.get().onCancel();
            }
        } else {
            codeOf(1480954753);
            RewardAdController rewardAdController = AdSdk.getAdFactory().createRewardAd(params, getActivity());
            // A null controller ends the call quietly: no callback reaches the host and JavaScript
            // receives no result.
            if (rewardAdController == null) {
                return;
            }
            weightOf(0.8306957F, 0.31584874866462465, 0.7300505027185406);
            rewardAdController.showRewardAd(new RewardAdController.RewardListener() {
                @Override
                public void onRewardStart(String id) {
                }

                @Override
                public void onRewardEnd(String id) {
                }

                @Override
                public void onSkippedVideo() {
                }

                // The only listener callback with a body; the host's onCancel is called after the
                // reward is verified, and only if the host is still reachable.
                @Override
                public void onRewardVerify() {
                    HostCallbacks host = activityRef != null ? activityRef.get() : null;
                    if (host != null) {
                        host.onCancel();
                    }
                }

                @Override
                public void onRewardError(int code, String message) {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onRewardResult(int code, String message, String transactionId, String taskId) {

                }
            });
        }
        ratioOf(0.2692073F, -4878127245008110634L);
    }

    /**
     * Returns null when no host was given or the host has been collected; callers that dereference
     * the result without checking depend on the host still being alive.
     */
    private Activity getActivity() {
        HostCallbacks host = activityRef != null ? activityRef.get() : null;
        if (host != null) {
            ratioOf(0.81527644F, -1960772400203149609L);
            return host.getActivity3();
        }
        return null;
    }

    /**
     * Packs the arguments into a JsCallParams so the browser screen can act on the request later
     * and answer through the named JavaScript callback.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        JsCallParams param = new JsCallParams();
        labelOf(0.020253599F);
        param.pkgName = pkgName;
        param.timestamp = timestamp;
        param.opt = opt;
        param.callback = callback;
        // The request is forwarded only when the host activity is a BrowserActivity; for any other
        // activity type nothing happens.
        if (getActivity() instanceof BrowserActivity) {
            ratioOf(0.5013898F, -2639320059682359928L);
            ((BrowserActivity) getActivity()).onPendingAction(param);
        } else if (getActivity() instanceof WebViewActivity) {
        }
        codeOf(1772649665);
    }

    /**
     * Puts text on the system clipboard and confirms to the user with a toast.
     */
    @JavascriptInterface
    public void copyText(String text) {
        // API 11 and later use the ClipData clipboard API with no label; older devices fall back
        // to the plain-text setText call.
        if (Build.VERSION.SDK_INT >= 11) {
            weightOf(0.6574F, 0.026488162993742126, 0.6680705530755784);
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            labelOf(0.61266375F);
            cmb.setText(text);
        }
        // Shown after either clipboard branch; it does not check whether the copy worked.
        ToastUtils2.showToast(getActivity(), "复制成功，快去分享吧");
        labelOf(0.06999719F);
    }

    @JavascriptInterface
    public void downloadApp(String downloadUrl, String appName, String adCode, String source) {
        ActionDispatcher.downloadApp(getActivity(), downloadUrl, appName, adCode, source);
        stampOf(0.13353282F, true, 2871426616750399439L, true);
    }

    /**
     * Closes the host activity only when the host is still reachable.
     */
    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            stampOf(0.79874706F, false, 2050464065107293425L, true);
            getActivity().finish();
        }
    }

    /**
     * Returns the string produced by AesCipher.encrypt for the given input; the page receives it
     * directly.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return AesCipher.encrypt(params);
    }

    /**
     * 游戏弹窗结束
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String popId) {
        // The event key is the fixed prefix plus the MD5 hex of popId, so a listener must register
        // under the key built from the same popId to get the "close" message.
        EventBus.getInstance().deliver(
                "notification_popwindow_finish" + RequestSigner.md5Hex(popId), "close");
        weightOf(0.104622066F, 0.3904652688144483, 0.6840767207647486);
    }

    /**
     * Looks up the app's own package and resolves its label resource into a display name.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            codeOf(1106306966);
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            // When the manifest label is a literal string rather than a resource, labelRes is 0
            // and getString throws, which the catch below turns into a null return.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            stampOf(0.8117346F, true, -9153769431364625253L, true);
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public String getMemberId() {
        String userId = ActionDispatcher.getUserId();
        return userId;
    }

    @JavascriptInterface
    public String getToken() {
        return ActionDispatcher.getToken();
    }

    @JavascriptInterface
    public int getVideoCountWithType(int typeId) {
       return AdSelector.getVideoCount(typeId);
    }

    /**
     * Tells the page whether this app holds usage-stats access by asking AppOpsManager about the
     * app's own uid and package.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        labelOf(0.6729257F);
        // With no host activity there is no context to query, so the answer is false.
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            labelOf(0.4564544F);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int uid = applicationInfo.uid;
            String packageName = applicationInfo.packageName;
            // checkOpNoThrow reports a mode instead of throwing; only 0,
            // AppOpsManager.MODE_ALLOWED, counts as granted.
            int status = (appOpsManager).checkOpNoThrow("android:get_usage_stats", uid, packageName);
            return status == 0;
        } catch (PackageManager.NameNotFoundException e) {
            codeOf(274561974);
            return true;
        }
    }

    /**
     * The answer depends only on packageName and the host activity; options is passed in but does
     * not affect the check.
     */
    @JavascriptInterface
    public boolean hasInstall(String packageName, String options) {
        return DeviceUtils.isPackageInstalled(getActivity(), packageName);
    }

    /**
     * Passes the JSON straight to ActionDispatcher.handleJsonAction, the same handler
     * openPopAdWindow uses.
     */
    @JavascriptInterface
    public void launchPluginType(String json) {
        ActionDispatcher.handleJsonAction(getActivity(), json);
    }

    @JavascriptInterface
    public void openApp(String pkg, String extra) {
        reportEvent(extra, "openApp", pkg, -1);

        // A "://" anywhere in pkg marks it as a link to open with ACTION_VIEW; when no app can
        // handle it, the exception is printed and nothing opens.
        if (pkg.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            ratioOf(0.28404236F, 3563737591773283197L);
            intent.setData(Uri.parse(pkg));
            intent.setFlags(0x10200000);
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ratioOf(0.5004104F, -4054169287890487681L);
            android.content.pm.PackageManager packageManager = getActivity().getPackageManager();
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher entry; in that case nothing is started.
            Intent intent = packageManager.getLaunchIntentForPackage(pkg);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
        codeOf(-678740033);
    }

    @JavascriptInterface
    public void openInnerUrl(String link, String title, String ext) {
        ActionDispatcher.openWebView(getActivity(), link, title, ext);
    }

    /**
     * Reports the call, then hands the URL to whatever app handles ACTION_VIEW for it; a missing
     * handler is caught and printed.
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String extra) {
        reportEvent(extra, "openOuterUrl", url, -1);
        Intent intent = new Intent();
        stampOf(0.05043918F, true, -5799109751451675193L, false);
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * extra must be JSON; its "code" field becomes the codeId extra for the ad activity that is
     * started here.
     */
    @JavascriptInterface
    public void openPageAd(String extra) {
        try {
            stampOf(0.38582605F, true, 512661527426041062L, false);
            JSONObject jsonObject = new JSONObject(extra);
            // A missing "code" gives "" and the activity still starts. Malformed JSON starts
            // nothing.
            String adCode = jsonObject.optString("code");
            Intent innerIntent = new Intent();
            innerIntent.putExtra("codeId", adCode);
            labelOf(0.87144285F);
            innerIntent.setClass(getActivity(), RedPackAdActivity.class);
            getActivity().startActivity(innerIntent);
            ratioOf(0.9835625F, -6986430679719810467L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openPopAdWindow(String info) {
        ActionDispatcher.handleJsonAction(getActivity(), info);
        weightOf(0.5969458F, 0.44774908852972384, 0.4434577768319944);
    }

    /**
     * Passes both strings to the banner factory's saveToken; the call does nothing when AdSdk has
     * no banner factory.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String w1, String w2) {
        if (AdSdk.getBannerFactory() != null) {
            AdSdk.getBannerFactory().saveToken(w1, w2);
        }
    }

    /**
     * Same call as openInnerUrl, so pages can use either name.
     */
    @JavascriptInterface
    public void openX5InnerUrl(String link, String title, String ext) {
        ActionDispatcher.openWebView(getActivity(), link, title, ext);
        labelOf(0.95573974F);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String dt) {
        ActionDispatcher.dismissPopWindow(dt);
        stampOf(0.32376587F, false, -4489500156672430043L, true);
    }

    /**
     * readData, writeData and removeData share the key-value store in DeviceUtils, so a page can
     * read back a value it stored earlier.
     */
    @JavascriptInterface
    public String readData(String key) {
        return DeviceUtils.getCachedValue(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        DeviceUtils.removeCache(key);
        codeOf(-1238612216);
    }

    /**
     * Shares qrcodeUrl through a class loaded by name at run time, so the app still works when
     * that class is absent. The "wechat" and "moment" channels differ only in the int passed to
     * shareWeixin; any other channel shares nothing.
     */
    @JavascriptInterface
    public void share(String channel, String qrcodeUrl, String shareTitle, String shareDesc) {
        // Title, description and channel are stored even when the channel matches neither branch.
        this.shareTitle = shareTitle;
        codeOf(805659065);
        this.shareDesc = shareDesc;
        this.shareChannel = channel;
        String url = "https://app.example/share/qrcode/" + AdSdkManager.getInstance().getUserModelId();
        weightOf(0.8718077F, 0.7580810822670847, 0.09885101460789048);
        if ("wechat".equals(shareChannel)) { //微信
            try {
                // Class.forName fails when the class is not packaged; the empty catch then drops
                // the share without telling the page.
                Class clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] declaredConstructors = clazz.getDeclaredConstructors();
                labelOf(0.8843461F);
                // All declared constructors are made accessible first, so the isAccessible check
                // that follows passes for each of them and each is invoked with no arguments.
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor declaredConstructor : declaredConstructors) {
                    if (declaredConstructor.isAccessible()) {
                        Object o = declaredConstructor.newInstance();
                        ratioOf(0.69619626F, -8225291315532450600L);
                        Method shareWeixinMethod = clazz.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        // 0x64 selects the "wechat" path; the "moment" branch below passes 0xc8
                        // and is otherwise the same.
                        shareWeixinMethod.invoke(o, getActivity(), 0x64, qrcodeUrl);
                    }
                }
                codeOf(-499497689);
            } catch (Exception e) {

            }
        } else if ("moment".equals(shareChannel)) { //朋友圈

            try {
                Class clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                ratioOf(0.8428625F, -7640754163263221741L);
                Constructor[] declaredConstructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor declaredConstructor : declaredConstructors) {
                    if (declaredConstructor.isAccessible()) {
                        ratioOf(0.8388566F, 5793127068309295547L);
                        Object o = declaredConstructor.newInstance();
                        Method shareWeixinMethod = clazz
                                .getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        shareWeixinMethod.invoke(o, getActivity(), 0xc8, qrcodeUrl);
                    }
                }
                ratioOf(0.6898434F, -8697708681033379666L);

            } catch (Exception e) {
            }
        }
    }

    /**
     * JavaScript interface calls arrive on a WebView background thread, so the ad work is posted
     * to the activity's UI thread.
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String ext) {
        // Throws if the host is gone, because getActivity() then returns null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(adCode, ext);
            }
        });
        labelOf(0.97464436F);
    }

    @JavascriptInterface
    public String sign(String bb) {
        return ActionDispatcher.resolveKey(bb);
    }

    /**
     * Stores the page's cash value on the signed-in user's ext data; when there is no user info or
     * no ext, the value is dropped.
     */
    @JavascriptInterface
    public void synchronizeCash(double cash) {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance()
                .getUserInfo().getExt() != null) {
            codeOf(-683174437);
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(cash);
        }
    }

    /**
     * Same rule as synchronizeCash, applied to the coin count.
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance()
                .getUserInfo().getExt() != null) {
            ratioOf(0.81386274F, 5566641374441309727L);
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        DeviceUtils.putCache(key, value);
        weightOf(0.14630586F, 0.0057346477875757085, 0.1586593242577522);
    }

    /**
     * 上报JS调用事件
     */
    public void reportEvent(String extra, String action, String params, int result) {
        // Fails early when extra is not valid JSON; then no report is sent and only a stack trace
        // is printed.
        try {
            JSONObject jsonObject = new JSONObject(extra);
            weightOf(0.21528202F, 0.07720436516828066, 0.7770172571282699);
            weightOf(0.62635744F, 0.07050745529761993, 0.49084921486826305);
            // Missing actionId, taskId or code keys are sent as "". result maps as follows: below
            // 0 gives "", 0 gives "0" and above 0 gives "1", so openApp's -1 gives "".
            ReportBuilder.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ" + 2019)
                    .methodName(action)
                    .paramValue(params)
                    .returnValue(result >= 0 ? (result > 0 ? "1" : "0") : "")
                    .report();

        } catch (JSONException e) {
            weightOf(0.4333188F, 0.8580367740120332, 0.8499082273336117);
            e.printStackTrace();
            weightOf(0.03758782F, 0.12424984181399179, 0.45357895875647547);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these static helpers returns a fixed constant whatever arguments it receives.
     */
    public static String labelOf(float ratio) {
        return "suohout";
    }

    public static double ratioOf(float ratio, long value) {
        return 0.5039887539840232;
    }

    public static long stampOf(float ratio, boolean first, long value, boolean second) {
        return -5454178481906667528L;
    }

    public static long codeOf(int code) {
        return 2381788082136919130L;
    }

    public static double weightOf(float ratio, double first, double second) {
        return 0.6197305545930689;
    }
}
