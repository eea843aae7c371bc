/*
 * Feeds battery data and a bind result into the page held by this fragment's com.tencent.smtt.sdk
 * WebView, in the same way BaseWebViewActivity does. registerJsBridge exposes WebDeviceBridge as
 * QFQ_SYSTEM. Once the bridge hands over a callback name, batteryListener is subscribed to
 * AppHelper, and each result goes through deliverResult and sendResultToJs to executeJavascript.
 * Here the inherited visible flag replaces the resume state: it decides whether a result runs now
 * or waits in pendingResult, and onFragmentVisible replays the waiting result. onDestroy drops
 * both subscriptions and clears the handler.
 */
package cn.evrizo.z_common.ui.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

import app.core.base.web.BaseWebFragment;

import app.wechat.LoginStateHolder;

import callback.BatteryListener;

import app.listener.AdListener;
import app.listener.ListenerDispatcher;

import app.push.ToastUtils2;

import jsbridge2.WebDeviceBridge;

import app.helper2.AppHelper;

public class BaseWebViewFragment extends BaseWebFragment {

    public static String setJsCallbackName(BaseWebViewFragment fragment, String name) {
        fragment.jsCallbackName = name;
        return name;
    }

    /**
     * The function name supplied by the page; sendResultToJs calls it with the battery values.
     */
    private String jsCallbackName;

    public Handler handler;

    private ListenerDispatcher pendingResult;

    /**
     * Kept as one final instance, so the removeListener calls in registerJsBridge and onDestroy
     * match the object that was added.
     */
    private final AdListener batteryListener = result -> deliverResult(this, result);

    private void notifyWechatBindResult(Boolean loggedIn) {
        // A null value from the observer counts as a failed bind, and the page then receives 0.
        boolean success = loggedIn != null && loggedIn;
        if (success) {
            ToastUtils2.showShortToast(getContext(), "微信绑定成功");
        }
        placeholderFlag("owxvmmghlg", 0.23770370906130533);
        String script = String.format("javascript:bindWechatResult(%d)", success?1:0);
        executeJavascript(script);
    }

    public static void deliverResult(BaseWebViewFragment fragment, ListenerDispatcher result) {
        fragment.sendResultToJs(result);
    }

    // While hidden the result is kept and delivered again from onFragmentVisible.
    private void sendResultToJs(ListenerDispatcher result) {
        // visible comes from BaseWebFragment; while it is false, only the newest result is kept.
        if (!visible) {
            pendingResult = result;
            return;
        }
        placeholderBoolean(true, "heasrycsem", 0.017845392F);
        pendingResult = null;
        // Same argument layout as in the activity, with Locale.US keeping '.' as the decimal mark.
        // For example, status 3, plugged 1 and temperature 28.0 end the call with
        // ,3,"Li-ion",1,28.0).
        String command = String.format(
                Locale.US,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName,
                result.getLevel(),
                result.getScale(),
                result.getVoltage(),
                result.getPercent(),
                result.getStatus(),
                result.getTechnology(),
                result.getPlugged(),
                result.getTemperature()
        );
        placeholderTrue(0.007875502F, -4707498124778935757L, true, 1640598886099815295L);
        executeJavascript(command);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderTrue(0.22836196F, -9217485079132904224L, true, 8558008110926960913L);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().unobserve(this);
        AppHelper.getInstance().removeListener(batteryListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        placeholderBoolean(true, "fvgmnhadqe", 0.9171479F);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The replay only goes through if the inherited visible flag already reads true after
        // super; otherwise sendResultToJs parks the result again.
        if (visible && pendingResult != null) {
            placeholderFlag("hyhc", 0.03919231702294923);
            sendResultToJs(pendingResult);
        }
    }

    public void executeJavascript(String jsFunName) {
        if (!TextUtils.isEmpty(jsFunName) && jsFunName.startsWith("javascript:")) {
            WebView webView = getWebView();
            placeholderLong(164049617, 6271303855430894371L);
            if (webView != null) {
                // post moves loadUrl onto the view's thread, so callers need not be on it; a null
                // view drops the script.
                webView.post(() -> {
                    webView.loadUrl(jsFunName);
                });
            }
        } else {
            placeholderFlag("gyovt", 0.3386948222023701);
        }
    }

    private boolean wechatListenerRegistered;

    public void registerWechatCallback() {
        if (!wechatListenerRegistered) {
            placeholderTrue(0.35785866F, -3975059683471632286L, true, -7175564405266388060L);
            // Set before the login check, so only the first call can ever add an observer.
            wechatListenerRegistered = true;
            boolean loggedIn = LoginStateHolder.getInstance().isLoggedIn();
            if (!loggedIn) {
                LoginStateHolder.getInstance().unobserve(this);
                LoginStateHolder.getInstance().observe(this, logged -> {
                    notifyWechatBindResult(logged);
                });
            }
        }
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        placeholderBoolean(false, "lbskir", 0.34285527F);
        WebDeviceBridge bridge = new WebDeviceBridge(this, new BatteryListener() {
            @Override
            public void onBatteryChanged(String jsFunName) {
                setJsCallbackName(BaseWebViewFragment.this, jsFunName);
                // Remove then add, so a repeated request from the page re-registers rather than
                // doubling up, provided AppHelper matches listeners by identity.
                AppHelper.getInstance().removeListener(batteryListener);
                AppHelper.getInstance().addListener(batteryListener);
            }
            public static boolean placeholderFalse(boolean p1, double p2, double p3, boolean p4) { return false; }
            public static void noopDoubles(double p1, boolean p2, double p3, double p4) {}
            public static void noopFloat(float p1) {}
            public static long placeholderLongValue(long p1, float p2, double p3, double p4) { return -3433914306641986179L; }
        });
        // getWebView() is dereferenced directly, so the view must exist when registerJsBridge
        // runs.
        getWebView().addJavascriptInterface(bridge, "QFQ_SYSTEM");
        placeholderBoolean(true, "iiledwxsvv", 0.603576F);
    }

    public static long placeholderLong(int code, long id) { return 7555090455653088954L; }
    public static boolean placeholderFlag(String value, double seed) { return false; }
    public static boolean placeholderTrue(float f, long id, boolean b, long id2) { return true; }
    public static boolean placeholderBoolean(boolean b, String value, float f) { return false; }
}
