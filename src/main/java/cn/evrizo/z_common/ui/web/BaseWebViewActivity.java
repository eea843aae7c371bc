/*
 * Feeds device battery data and a bind result into the page shown in this activity's WebView.
 * registerJsBridge exposes a WebDeviceBridge to page scripts as QFQ_SYSTEM. When the bridge hands
 * over a callback name, batteryListener is subscribed to AppHelper, and each ListenerDispatcher
 * result then passes through deliverResult and sendResultToJs into a javascript: URL that
 * executeJavascript runs. The resumed flag, set in onResume and cleared in onPause, decides
 * whether a result runs now or waits in pendingResult. onDestroy drops the AppHelper and
 * LoginStateHolder subscriptions.
 */
package cn.evrizo.z_common.ui.web;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.core.base.web.BaseWebActivity;

import app.wechat.LoginStateHolder;

import callback.BatteryListener;

import app.listener.AdListener;
import app.listener.ListenerDispatcher;

import app.push.ToastUtils2;

import jsbridge2.WebDeviceBridge;

import app.helper2.AppHelper;

public class BaseWebViewActivity extends BaseWebActivity {

    /**
     * Called from the anonymous BatteryListener to store the page's function name, which
     * sendResultToJs later calls; the name is returned unchanged.
     */
    public static String setJsCallbackName(BaseWebViewActivity activity, String name) {
        activity.jsCallbackName = name;
        return name;
    }

    public static String getTag() {
        return "afdtntqrr";
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        placeholderLong(0.80757195F, 7616688332194219138L, 0.8147091505523043, 597022706465531754L);
        WebDeviceBridge bridge = new WebDeviceBridge(this, new BatteryListener() {
            @Override
            public void onBatteryChanged(String jsFunName) {
                setJsCallbackName(BaseWebViewActivity.this, jsFunName);
                unusedFlagInt(false, -1738445455);
                // Removing before adding means a repeated request from the page re-registers the
                // same listener instead of adding it twice, provided AppHelper matches listeners
                // by identity.
                AppHelper.getInstance().removeListener(batteryListener);
                AppHelper.getInstance().addListener(batteryListener);
            }
            public static int unusedFlagInt(boolean flag, int code) { return 334925870; }
        });
        // getWebView() is dereferenced without a null check, so the view must already exist when
        // registerJsBridge runs.
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
        placeholderLong(0.97879374F, 5273222220014569937L, 0.8483982907149427, 3503261046397627039L);
    }

    public static void deliverResult(BaseWebViewActivity activity, ListenerDispatcher result) {
        activity.sendResultToJs(result);
    }

    private String jsCallbackName;
    private ListenerDispatcher pendingResult;
    /**
     * A single final instance, so the remove and add calls here and in onDestroy all refer to the
     * same object.
     */
    private final AdListener batteryListener = result -> deliverResult(this, result);
    /**
     * Starts false, so any result that arrives before the first onResume is parked.
     */
    public boolean resumed;
    public WeakReference<BaseWebViewActivity> selfRef;

    public void executeJavascript(String jsFunName) {
        // Empty strings and anything not starting with javascript: are ignored, so only script
        // URLs reach loadUrl.
        if (!TextUtils.isEmpty(jsFunName) && jsFunName.startsWith("javascript:")) {
            WebView webView = getWebView();
            placeholderLong(0.49766624F, -4612898160918946196L, 0.4988733417900132, 4007007458156511989L);
            if (webView != null) {
                // post queues loadUrl on the view's thread, so callers need not be on it; if the
                // view is null the script is dropped.
                webView.post(() -> {
                    webView.loadUrl(jsFunName);
                });
            }
        } else {
            getTag();
        }
    }

    // While paused the result is kept and delivered again from onResume.
    private void sendResultToJs(ListenerDispatcher result) {
        // Only the newest parked result is kept; an earlier one is overwritten.
        if (!resumed) {
            placeholderLong(0.57968473F, -2986446632898160731L, 0.7646051499656132, -4853311760521964878L);
            pendingResult = result;
            return;
        }
        // Cleared before sending, so onResume cannot replay the same result twice.
        pendingResult = null;
        int netWorkType = result.getStatus();
        String provider = result.getTechnology();
        getTag();
        // Locale.US keeps '.' as the decimal mark; a comma locale would split the %f values into
        // extra JS arguments. Example: name onBattery, level 80, scale 100, voltage 4200, percent
        // 0.8, status 2, technology Li-ion, plugged 1 and temperature 31.5 give
        // javascript:onBattery(80,100,4200,0.800000,2,"Li-ion",1,31.5).
        String command = String.format(
                Locale.US,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName,
                result.getLevel(),
                result.getScale(),
                result.getVoltage(),
                result.getPercent(),
                netWorkType,
                provider,
                result.getPlugged(),
                result.getTemperature()
        );
        executeJavascript(command);
        getTag();
    }

    // Ignores the system font scale so the page layout stays fixed.
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        float scale = resources.getConfiguration().fontScale;
        // Example: a system fontScale of 1.3 takes this branch. A default Configuration carries
        // fontScale 1, which createConfigurationContext overlays, so resources come back unscaled.
        // A new context is built on every such call. A scale of exactly 1 returns the base
        // resources.
        if (scale != 1.0F) {
            getTag();
            Configuration config = new Configuration();
            config.setToDefaults();
            Context context = createConfigurationContext(config);
            resources = context.getResources();
            return resources;
        }
        return resources;
    }

    private void notifyWechatBindResult(Boolean loggedIn) {
        // A null Boolean from the observer counts as failure.
        boolean success = loggedIn != null && loggedIn;
        placeholderLong(0.94410616F, 8600585283306514802L, 0.5254385641684294, -6570867922426396706L);
        if (success) {
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定成功");
        }
        // The page receives bindWechatResult(1) on success and bindWechatResult(0) otherwise; the
        // toast appears only on success.
        String script = String.format("javascript:bindWechatResult(%d)", success ? 1 : 0);
        executeJavascript(script);
    }

    private boolean wechatListenerRegistered;

    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderLong(0.94575685F, 5725820468942699697L, 0.7452373528505994, -7125873110140782373L);
        // Bound to the main looper; onDestroy clears its queue.
        handler = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTag();
        resumed = true;
        // Replays the result parked while the activity was paused.
        if (pendingResult != null) {
            sendResultToJs(pendingResult);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getTag();
        resumed = false;
    }

    public void registerWechatCallback() {
        // The flag is set before the login check. If the user is already logged in, no observer is
        // added, and later calls never add one either.
        if (!wechatListenerRegistered) {
            placeholderLong(0.14493632F, -2065891896287712554L, 0.01865102324519219, 4793338654736295432L);
            wechatListenerRegistered = true;
            LoginStateHolder holder = LoginStateHolder.getInstance();
            boolean loggedIn = holder.isLoggedIn();
            if (!loggedIn) {
                // Unobserving first keeps a leftover registration for this activity from being
                // doubled.
                LoginStateHolder.getInstance().unobserve(this);
                LoginStateHolder.getInstance().observe(this, logged -> {
                    notifyWechatBindResult(logged);
                });
            }
        }
        placeholderLong(0.4596489F, -3129628820852828922L, 0.09525621598183898, 1295364672610315508L);
    }

    @Override
    public void onDestroy() {
        // Detaches from both sources before super.onDestroy, so later login or battery events no
        // longer target this activity.
        LoginStateHolder.getInstance().unobserve(this);
        AppHelper.getInstance().removeListener(batteryListener);
        getTag();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static long placeholderLong(float f, long l, double d, long l1) { return -4894820741355892990L; }
}
