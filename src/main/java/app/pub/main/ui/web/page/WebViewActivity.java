/*
 * Hosts an H5 page in a WebView and links it to native features. These are battery readings pushed
 * to a page-chosen JavaScript callback, WeChat binding results, native ad views added over the
 * page, and page-controlled back handling. Every native-to-page call goes through evaluateJs,
 * which posts a javascript: URL to the WebView. Readings arrive from AppHelper through
 * batteryListener, wait in pendingAdInfo while the page is paused, and are flushed by onResume.
 * Page-supplied callback names must match CALLBACK_NAME_PATTERN before being placed in a URL.
 * onDestroy detaches the login observer, the battery listener and the handler callbacks.
 */
package app.pub.main.ui.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import app.core.base.web.BaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.pub.main.R;
import app.pub.main.ad.view.BannerAdView;
import app.pub.main.ad.view.FeedAdView;

import app.wechat.LoginStateHolder;

import app.advert.AdRequest;

import jsbridge2.WebDeviceBridge;

import callback.BatteryListener;

import app.listener.AdListener;
import app.listener.ListenerDispatcher;

import app.push.ToastUtils2;

import app.helper2.AppHelper;

import app.ads4.BannerAdController;
import app.ads4.NativeAdController;

/**
 * 通用 WebView 页面，提供 JS 回调、广告位展示与微信绑定
 */
public class WebViewActivity extends BaseWebActivity {

    /**
     * Matches one identifier or a dotted chain of identifiers; this is the only shape of name
     * spliced into a javascript: URL. "app.onBattery" matches, while "x();y" and "a..b" don't.
     */
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * The page function that receives readings; set through the QFQ_SYSTEM bridge and null until
     * then.
     */
    private String callbackName;
    /**
     * Holds the FeedAdView created for "banner" requests.
     */
    private FeedAdView bannerAd;
    /**
     * Holds the BannerAdView created for "feed" requests.
     */
    private BannerAdView feedAd;
    private ListenerDispatcher pendingAdInfo;
    /**
     * Kept as one instance so the same reference can be removed from AppHelper in initWebView and
     * onDestroy.
     */
    private final AdListener batteryListener = this::sendAdInfo;
    /**
     * True between onResume and onPause; decides whether sendAdInfo sends a reading or stores it.
     */
    public boolean resumed;
    private Object lock = new Object();
    /**
     * When true, back presses are reported to the page as onBack() instead of leaving the page.
     */
    public boolean interceptBack;
    public WeakReference<WebViewActivity> activityRef;
    public Handler mainHandler;
    /**
     * Set by bindWechat so that the first login-state delivery after it is skipped.
     */
    private boolean awaitingWechatResult;
    /**
     * Blocks repeat bindWechat calls until a counted result arrives and clears it.
     */
    private boolean bindRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so both exist if anything the base onCreate runs uses
        // them.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);

        super.onCreate(savedInstanceState);
        final WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public Resources getResources() {
        // At a system font scale other than 1 (e.g. 1.3), resources come from a context built on a
        // default Configuration, so sp sizes resolve at scale 1. Each such call builds a new
        // context.
        if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Resources resources = createConfigurationContext(configuration).getResources();
            return resources;
        }

        return super.getResources();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        // Exposed to the page as QFQ_SYSTEM; each callback replaces the stored callback name and
        // registers sendAdInfo with AppHelper again, in place of the earlier registration.
        getWebView().addJavascriptInterface(new WebDeviceBridge(WebViewActivity.this, new BatteryListener() {
            @Override
            public void onBatteryChanged(String callbackName) {
                WebViewActivity.this.callbackName = callbackName;
                AppHelper.getInstance().removeListener(batteryListener);
                AppHelper.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * 将数据回传给 H5 回调，页面不在前台时暂存，onResume 时再发送
     */
    private void sendAdInfo(ListenerDispatcher info) {
        // While paused, only the latest reading is kept; earlier ones are overwritten, and the
        // kept one is delivered from onResume.
        if (resumed == false) {
            pendingAdInfo = info;
            return;
        } else {
            // Cleared before sending so that onResume doesn't replay a reading already delivered.
            pendingAdInfo = null;
        }
        // Also covers null: readings that arrive before the page registers a callback are dropped.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Argument order is level, scale, voltage, percent, status, quoted technology, plugged,
        // temperature; temperature 1.25 is written as 1.3.
        evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, info.getLevel(), info.getScale(), info.getVoltage(), info.getPercent(), info.getStatus(), info.getTechnology(), info.getPlugged(), info.getTemperature()));
    }

    public void bindWechat(String callbackName) {
        // A second call while a bind is pending is ignored, even with a different callbackName.
        if (bindRequested) {
            // 已发起绑定请求，直接返回
            return;
        }
        // 首次回调结果忽略
        awaitingWechatResult = true;
        // When already logged in, nothing is observed and the page gets no result;
        // awaitingWechatResult stays true.
        if (!LoginStateHolder.getInstance().isLoggedIn()) {
            bindRequested = true;
            // 去掉当前已注册的监听后重新注册
            LoginStateHolder.getInstance().unobserve(this);
            // The observer captures this call's callbackName. Its first delivery is discarded by
            // onWechatBindResult.
            LoginStateHolder.getInstance().observe(this, success -> onWechatBindResult(callbackName, success));
        }
    }

    /**
     * 微信绑定结果，通知 H5 回调
     * success    微信绑定成功时弹出toast
     */
    private void onWechatBindResult(String callbackName, Boolean success) {
        // The first delivery only clears the flag and keeps observing, so the next delivery is the
        // one reported.
        if (awaitingWechatResult) {
            awaitingWechatResult = false;
            return;
        }
        if (success) {
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定成功");
        }

        // An empty name or "bindWechatResult" calls bindWechatResult(1|0). "afterBindAuthPlatform"
        // gets "1"/"0" and an empty second argument. Other names that pass the pattern get
        // {"result":"1"|"0"} as a quoted string, and names that fail get nothing.
        if (!TextUtils.isEmpty(callbackName) && !"bindWechatResult".equals(callbackName)) {
            if ("afterBindAuthPlatform".equals(callbackName)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        success != null && success ? "1" : "0", ""));
            } else if (isCallbackName(callbackName)) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("result", success != null && success ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For the name "app.cb" with success, this loads
                // javascript:app.cb("{\"result\":\"1\"}"), so the page gets a string it must
                // parse.
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(obj.toString())));
            }
        } else {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0));
        }
        // 解除监听，允许再次发起绑定
        LoginStateHolder.getInstance().unobserve(this);
        // Cleared only after a counted result, so a new bindWechat is accepted only from then on.
        bindRequested = false;
    }

    private static boolean isCallbackName(String name) {
        // A null name fails; otherwise the whole string must match, not just a prefix.
        return name != null && CALLBACK_NAME_PATTERN.matcher(name).matches();
    }

    /**
     * Adds or replaces the single native ad view of the kind named by adInfo.content; each kind
     * keeps at most one view, in feedAd or bannerAd. The lock keeps concurrent calls from
     * interleaving their remove and add steps.
     */
    public void showAd(AdRequest adInfo) {
        synchronized (lock) {
            ViewGroup root = findViewById(R.id.root);
            // Without a view of id root, the first child of the content frame is used if it is a
            // ViewGroup.
            if (root == null) {
                // 未找到 root 时取 content 下的第一个子 ViewGroup
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View content = contentView.getChildAt(0);
                    if (content instanceof ViewGroup) {
                        root = (ViewGroup) content;
                    }
                }
            }
            // With no usable container the request is dropped and any existing ad view stays where
            // it is.
            if (root == null) {
                return;
            }

            // Content values other than "feed" and "banner" do nothing.
            switch (adInfo.content) {
                case "feed":
                    if (feedAd != null) {
                        root.removeView(feedAd);
                        feedAd = null;
                    }
                    // With inPos set, the call only removes the previous view of this kind and
                    // adds none.
                    if (!adInfo.inPos) {
                        final BannerAdView adView = new BannerAdView(activityRef.get(), adInfo);
                        feedAd = adView;
                        feedAd.setListen(new BannerAdController.BannerShowListener() {
                            @Override
                            public void onAdShow() {
                                // 布局完成后再取广告视图宽高
                                adView.post(() -> {
                                    // A later showAd may have replaced this view before the posted
                                    // task runs; a replaced view reports nothing.
                                    if (feedAd != adView) {
                                        return;
                                    }
                                    // Width and height are read after layout, in pixels. The page
                                    // receives them through loadAdvertViewInPosOnBack with
                                    // adInfo's toString() text as the argument.
                                    adInfo.setSize(adView.getWidth(), adView.getHeight());
                                    String js =  String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                    evaluateJs(js);
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        root.addView(feedAd);
                    }
                    break;
                case "banner":
                    if (bannerAd != null) {
                        root.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!adInfo.inPos) {
                        // Same flow as the feed case, with the other view type and NativeListener.
                        final FeedAdView adView = new FeedAdView(activityRef.get(), adInfo);
                        bannerAd = adView;
                        bannerAd.setListen(new NativeAdController.NativeListener() {
                            @Override
                            public void onNativeReady() {

                            }

                            @Override
                            public void onAdShow() {
                                adView.post(() -> {
                                    // Same staleness check as in the feed case, against bannerAd.
                                    if (bannerAd != adView) {
                                        return;
                                    }
                                    adInfo.setSize(adView.getWidth(), adView.getHeight());
                                    String js =  String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                    evaluateJs(js);
                                });
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        root.addView(bannerAd);
                    }
                    break;
            }
        }
    }

    public void evaluateJs(String js) {
        // Only strings starting with javascript: are loaded. Posting queues loadUrl on the
        // WebView's UI thread, whichever thread calls this.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            final WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Delivers the reading stored while paused; sendAdInfo clears pendingAdInfo as it sends.
        if (pendingAdInfo != null) {
            sendAdInfo(pendingAdInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Readings that arrive after this point are stored instead of sent.
        resumed = false;
    }

    public boolean isBackIntercepted() {
        return interceptBack;
    }

    /**
     * 关闭返回拦截并执行返回
     */
    public void releaseBackIntercept() {
        interceptBack = false;

        // Interception is turned off first, so this onBackPressed takes the normal path instead of
        // sending onBack() again.
        onBackPressed();
    }

    /**
     * 启用返回拦截器
     */
    public void enableBackIntercept() {
        // From now on, back presses are reported to the page through onBack() instead of closing
        // it.
        interceptBack = true;
    }

    @Override
    public void onDestroy() {
        // Drops the login observer, the battery listener and any pending handler callbacks so none
        // of them run against this destroyed activity.
        LoginStateHolder.getInstance().unobserve(this);
        AppHelper.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With interception on, the page decides what back does; it can call releaseBackIntercept
        // to actually go back.
        if (isBackIntercepted()) {
            evaluateJs("javascript:onBack()"); // 返回键事件的js回调
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While interception is on, a back key press is consumed and reported to the page as
        // onBack().
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            evaluateJs("javascript:onBack()"); // 返回键事件的js回调
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
