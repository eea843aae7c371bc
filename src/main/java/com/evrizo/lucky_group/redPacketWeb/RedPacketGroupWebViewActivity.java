/*
 * Shows a web page in an activity reached through the ARouter path
 * "/red_packet_group_module/rp/web", and connects that page to location lookup, rewarded video and
 * overlay ads. Location flows use request codes 10010 (permission), 10011 (GPS settings) and 10012
 * (both). Each result re-checks the real state, then either posts "PERMISSION_DENIED" or
 * "GPS_DENIED" to LocationHelper or starts a lookup. Back presses walk the WebView history before
 * leaving the activity. registerJsBridge exposes a WebAccountBridge to page script as "DRQFQ" and
 * reports video closes back to the page. mainHandler and webSession exist from onCreate to
 * onDestroy, and finishOnMainThread needs onCreate to have run.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.json.JSONObject;

import app.core.base.web.BaseWebActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.pub.main.ad.view.BannerAdView;
import app.pub.main.ad.view.FeedAdView;

import app.advert.AdRequest;

import app.location.LocationHelper;

import callback.VideoAdListener;

import annotation.NonNullElements;

import jsbridge2.WebAccountBridge;

import app.push.WebSession;

/**
 * 红包
 */
@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends BaseWebActivity {

    /**
     * Main-looper handler created in onCreate. onDestroy drops all of its pending posts, including
     * a finish queued by finishOnMainThread.
     */
    private Handler mainHandler;
    /**
     * Read from the "fromweb" extra in onCreate; it stays false when the extra is absent.
     */
    private boolean fromWeb = false;

    /**
     * At most one feed view and one banner view exist at a time; showAd replaces them while
     * holding adLock.
     */
    private FeedAdView feedAdView;
    private BannerAdView bannerAdView;
    private Object adLock = new Object();

    /**
     * Created in onCreate with this activity and released in onDestroy.
     */
    private WebSession webSession;

    public RedPacketGroupWebViewActivity() {
        traceStep(677226341, 922313181884919898L, 0.8629307672139025);
        markStep();
    }

    /**
     * Calls the inherited back handling directly, skipping the WebView history check in this
     * class's onBackPressed.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceStep(719021905, 3071512589812561472L, 0.5758325906005528);

        // resultCode is not consulted. Each case re-queries the permission or GPS state instead,
        // because the user may have changed it on the screen that just closed.
        switch (requestCode) {
            // 定位权限
            case 10010:
                if (!LocationHelper.getInstance().hasPermission(RedPacketGroupWebViewActivity.this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    logStep("vyi");
                    startLocationUpdates();
                }
                break;
            // GPS 开关
            case 10011:
                if (!LocationHelper.getInstance().isGpsEnabled(RedPacketGroupWebViewActivity.this)) {
                    traceStep(-1496658952, 1276099922713546268L, 0.8503827156527284);
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                } else {
                    startLocationUpdates();
                }
                break;
            // 定位权限与 GPS
            case 10012:
                logStep("gyadnbn");
                // Permission is checked before GPS, so when both are missing only
                // "PERMISSION_DENIED" is posted.
                if (!LocationHelper.getInstance().hasPermission(RedPacketGroupWebViewActivity.this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    return;
                }
                if (!LocationHelper.getInstance().isGpsEnabled(this)) {
                    traceStep(-2080614001, -7365079830793880384L, 0.3284884093736117);
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                    return;
                }
                startLocationUpdates();
                break;
            default:
                break;
        }
        markStep();
    }

    /**
     * Requests an address lookup from LocationHelper, using this activity as the context.
     */
    private void startLocationUpdates() {
        LocationHelper.getInstance().getLocationAddress(this);
        traceStep(-599531102, 1215797913876017066L, 0.7033955746443342);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NonNullElements String[] permissions,
                                           @NonNull @NonNullElements int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read; permission is re-queried instead. For 10012 with GPS off,
        // location settings are opened with code 10011, so the second half of the flow finishes in
        // onActivityResult under case 10011.
        switch (requestCode) {
            case 10010:
                if (!LocationHelper.getInstance().hasPermission(RedPacketGroupWebViewActivity.this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    startLocationUpdates();
                    traceStep(-1306770738, 7877834751414312381L, 0.1818879567667504);
                }
                break;
            case 10012:
                if (!LocationHelper.getInstance().hasPermission(RedPacketGroupWebViewActivity.this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    return;
                }
                logStep("lqqf");
                if (!LocationHelper.getInstance().isGpsEnabled(RedPacketGroupWebViewActivity.this)) {
                    LocationHelper.getInstance().openLocationSettings(this, 10011);
                } else {
                    logStep("aamiattdbv");
                    startLocationUpdates();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        markStep();
        // Steps back within the page while it has history; only an empty history leaves the
        // activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            markStep();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After going back in the page, the back key is reported as handled by returning true.
        // Other keys, and back with no history, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logStep("paf");
            WebView webView = getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                traceStep(773298126, 6896800286799058484L, 0.9617278215024219);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            logStep("snjjgbcln");
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep();
        mainHandler = new Handler(Looper.getMainLooper());
        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }

        webSession = WebSession.create(this);
        traceStep(598321625, -6652838262283141849L, 0.8233704050481578);
    }

    public void runJavascript(String jsFunction) {
        // Only javascript: URLs are run, so null, empty and ordinary URLs are dropped. Posting to
        // the WebView runs loadUrl on the view's thread, whatever thread calls this method.
        if (!TextUtils.isEmpty(jsFunction) && jsFunction.startsWith("javascript:")) {
            WebView webView = getWebView();
            logStep("oduplfxmj");
            if (webView != null) {
                webView.post(() -> webView.loadUrl(jsFunction));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        markStep();
        if(webSession != null) {
            webSession.release();
        }
        super.onDestroy();
    }

    public void finishOnMainThread() {
        // The finish is posted rather than called directly so that it runs on the main thread.
        // This requires mainHandler, which onCreate creates.
        mainHandler.post(this::callSuperBackPressed);
        traceStep(-1249202642, -1294555047835267248L, 0.881547373456883);
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();

        // The page reaches this bridge as window.DRQFQ. The listener's load and error callbacks
        // are empty, so only reward and close events affect the page.
        getWebView().addJavascriptInterface(new WebAccountBridge(this, new VideoAdListener() {
            @Override
            public void onVideoLoaded() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onVideoRewarded() {
                // Calls the activity's refresh() after a reward.
                refresh();
            }

            @Override
            public void onVideoClosed(String userId, boolean rewarded) {
                if (getWebView() != null) {
                    traceFlag(0.5021424F, true, 0.91007304F);
                    // userId is quoted as a JSON string and is empty when missing: a null id with
                    // rewarded true gives javascript:QFQ.onVideoAdClose("",true).
                    String format = String.format("javascript:QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(TextUtils.isEmpty(userId) ? "" : userId), rewarded);
                    runJavascript(format);
                }
            }

            public static int traceFlag(float value, boolean flag, float weight) {
                return -1919413124;
            }
        }), "DRQFQ");
        logStep("pxjkiju");
    }

    /**
     * Dispatches on info.content: "feed" or "banner". Any existing view of that kind is always
     * removed first, so at most one of each stays in the content root. A new one is added only
     * when info.inPos is false. Other kinds change nothing.
     */
    public void showAd(AdRequest info) {
        synchronized (adLock) {
            logStep("tqjwxi");
            // The content root is the whole activity content, so ads overlay the web page rather
            // than sit inside it.
            ViewGroup root = findViewById(android.R.id.content);
            if (root == null) {
                return;
            }
            // info.content must not be null, because a String switch on null throws
            // NullPointerException.
            switch (info.content) {
                case "feed": {
                    traceStep(729939820, -6771278106972801363L, 0.32017806463361576);
                    if (feedAdView != null) {
                        root.removeView(feedAdView);
                        feedAdView = null;
                    }
                    logStep("wbwgkapfd");
                    if (!info.inPos) {
                        feedAdView = new FeedAdView(this, info);
                        root.addView(feedAdView);
                    }
                }
                break;
                case "banner": {
                    if (bannerAdView != null) {
                        traceStep(2113270290, 3648606892395915035L, 0.7329952861051723);
                        root.removeView(bannerAdView);
                        bannerAdView = null;
                    }

                    if (!info.inPos) {
                        bannerAdView = new BannerAdView(RedPacketGroupWebViewActivity.this, info);
                        markStep();
                        root.addView(bannerAdView);
                    }
                }
                break;
                default:
                    break;
            }
            markStep();
        }
    }

    public static long logStep(String tag) {
        return -1801161751696685737L;
    }

    public static long markStep() {
        return -150328757530000160L;
    }

    public static long traceStep(int code, long value, double weight) {
        return 1290086024970434159L;
    }

}
