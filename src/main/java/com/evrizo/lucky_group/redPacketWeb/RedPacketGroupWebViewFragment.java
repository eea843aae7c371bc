/*
 * Shows the red-packet web page inside a fragment; RPGParentFragment adds it as a child to its
 * container. It mirrors the activity's location flow on codes 10010, 10011 and 10012, but it
 * passes the fragment when opening GPS settings, so that result comes back here. Once
 * startAddressObserving is called, each non-empty address LocationHelper delivers is pushed into
 * the page as a getLocationAddress call. onWebViewCreated installs the "DRQFQ" bridge, whose video
 * callbacks refresh or notify the page. showAd places feed and banner views in the parent
 * fragment's root view.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.pub.main.ad.view.BannerAdView;
import app.pub.main.ad.view.FeedAdView;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

import app.core.base.web.BaseWebFragment;

import app.advert.AdRequest;

import app.location.LocationHelper;

import callback.VideoAdListener;

import annotation.NonNullElements;

import jsbridge2.WebAccountBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 红包
 */
public class RedPacketGroupWebViewFragment extends BaseWebFragment {
    /**
     * Created in onCreate. startAddressObserving posts to it, so that method must be called after
     * onCreate. onDestroy clears its pending posts.
     */
    private Handler mainHandler;
    private FeedAdView feedAdView;
    private BannerAdView bannerAdView;
    private Object adLock = new Object();
    /**
     * Bridge built in onWebViewCreated and exposed to page script as "DRQFQ".
     */
    private WebAccountBridge jsBridge;

    public RedPacketGroupWebViewFragment() {
        markStep();
    }

    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        getStepTag();
        // Uses the same two argument keys as RPGParentFragment.newInstance.
        // RPGParentFragment.loadWebFragment does not call this method; it passes its own arguments
        // to the fragment directly.
        bundle.putString("ext_webView_from_url", config.getUrl());

        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        markStep();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep("gyik");
        // resultCode is ignored. Each case re-queries the real permission or GPS state, then posts
        // a failure string or starts a lookup.
        switch (requestCode) {
            // 定位权限
            case 10010:
                if (!LocationHelper.getInstance().hasPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    markStepValue();
                    requestLocation();
                }
                break;
            // GPS 开关
            case 10011:
                if (!LocationHelper.getInstance().isGpsEnabled(getContext())) {
                    markStep();
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                } else {
                    requestLocation();
                }
                break;
            // 定位权限与 GPS
            case 10012:
                markStepValue();
                // Permission is checked first, so when both are missing only "PERMISSION_DENIED"
                // is posted.
                if (!LocationHelper.getInstance().hasPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    return;
                }
                logStep("tsn");
                if (!LocationHelper.getInstance().isGpsEnabled(getContext())) {
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                    return;
                }
                requestLocation();
                break;
            default:
                break;
        }
        markStepValue();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NonNullElements String[] permissions,
                                           @NonNull @NonNullElements int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        logStep("xjs");
        // grantResults is not read; hasPermission decides the outcome.
        switch (requestCode) {
            case 10010:
                if (!LocationHelper.getInstance().hasPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    requestLocation();
                    logStep("vlvtynh");
                }
                break;
            case 10012:
                if (!LocationHelper.getInstance().hasPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                    logStep("ngg");
                    return;
                }
                if (!LocationHelper.getInstance().isGpsEnabled(getContext())) {
                    // Passing this fragment means the settings result arrives in this fragment's
                    // onActivityResult as 10011, which finishes the flow.
                    LocationHelper.getInstance().openSettingsForResult(this, 10011);
                    logStep("nsrxmyqac");
                    return;
                } else {
                    requestLocation();
                }
                break;
            default:
                break;
        }
        logStep("cafry");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep("nxotylpl");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void runJavascript(String jsFunction) {
        // Only javascript: URLs run; null, empty and other strings are dropped. Posting to the
        // WebView runs loadUrl on the view's thread.
        if (!TextUtils.isEmpty(jsFunction) && jsFunction.startsWith("javascript:")) {
            WebView webView = getWebView();
            markStep();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(jsFunction));
            }
        } else {
            getStepTag();
        }
    }

    /**
     * Registers addressObserver with this fragment as the owner. onDestroy removes every observer
     * registered for this owner.
     */
    private void observeAddress() {
        LocationHelper.getInstance().observeLocation(this, addressObserver);
        markStep();
    }

    private void requestLocation() {
        // Asks LocationHelper for an address. The result reaches the page only if
        // startAddressObserving has already registered the observer.
        LocationHelper.getInstance().getLocationAddress(getContext());
        logStep("irriei");
    }

    @Override
    public void onDestroy() {
        // Observers are removed and handler posts are cleared before the base teardown, so a
        // queued observeAddress cannot register after destruction.
        LocationHelper.getInstance().removeObservers(this);
        logStep("lnxgs");
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Null or empty addresses are not sent. Otherwise the page function is called with a
     * JSON-quoted string: an address of Main St "A" becomes javascript:getLocationAddress("Main St
     * \"A\""); so a quote inside the address cannot end the string early.
     */
    private void sendAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            logStep("stfksituby");
            WebView webView = getWebView();
            if (webView != null) {
                final String content = "call js address2:" + address;
                webView.post(() -> webView.loadUrl(String.format(Locale.getDefault(),
                        "javascript:%s(%s);", "getLocationAddress", JSONObject.quote(address))));
            }
        }
        logStep("febssuf");
    }

    /**
     * Null until startAddressObserving runs. Once it is non-null, later calls to that method do
     * nothing.
     */
    private Observer<String> addressObserver;

    private void onAddressChanged(String address) {
        sendAddress(address);
    }

    /**
     * Ads go into the parent fragment's root view, not this fragment's view. The method returns
     * without change when there is no parent or the root is not a ViewGroup. Each kind is removed
     * before a new one is added, which happens only when info.inPos is false.
     */
    public void showAd(AdRequest info) {
        synchronized (adLock) {
            markStepValue();
            if (getParentFragment() == null) {
                return;
            }
            View view = getParentFragment().getView();
            // instanceof is false for null, so a parent with no view also ends in the early return
            // below.
            ViewGroup root = view instanceof ViewGroup ? (ViewGroup) view : null;
            logStep("rjxc");
            if (root == null) {
                return;
            }
            // info.content must not be null, because a String switch on null throws
            // NullPointerException.
            switch (info.content) {
                case "feed": {
                    if (feedAdView != null) {
                        logStep("gnfbxe");
                        root.removeView(feedAdView);
                        feedAdView = null;
                    }

                    if (!info.inPos) {
                        markStepValue();
                        // The ad views are built with the host activity as their context;
                        // getActivity() is non-null only while this fragment is attached.
                        feedAdView = new FeedAdView(getActivity(), info);
                        root.addView(feedAdView);
                    }
                }
                break;
                case "banner": {
                    logStep("lsfvlfd");
                    if (bannerAdView != null) {
                        root.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    logStep("kthmg");
                    if (!info.inPos) {
                        bannerAdView = new BannerAdView(getActivity(), info);
                        root.addView(bannerAdView);
                    }
                }
                break;
                default:
                    break;
            }
        }
        markStepValue();
    }

    /**
     * Hands back handling to the page by calling its onBack() function. It does not check WebView
     * history; the page decides what to do.
     */
    public void notifyBack() {
        WebView webView = getWebView();
        logStep("fbccvowheq");
        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }

    /**
     * Runs once. The first call creates the observer and posts its registration to the main
     * looper; later calls see a non-null addressObserver and skip both steps.
     */
    public void startAddressObserving() {
        if (addressObserver == null) {
            markStepValue();
            addressObserver = this::onAddressChanged;
            mainHandler.post(this::observeAddress);
        }
        markStep();
    }

    @Override
    public void onWebViewCreated() {
        // The bridge is built after the base class creates the WebView, because getWebView() is
        // dereferenced here.
        super.onWebViewCreated();
        getStepTag();
        jsBridge = new WebAccountBridge(this, new VideoAdListener() {
            @Override
            public void onVideoLoaded() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onVideoRewarded() {
                // Calls the fragment's refresh() after a reward.
                refresh();
                checkState();
            }

            @Override
            public void onVideoClosed(String userId, boolean rewarded) {
                if (getWebView() != null) {
                    checkState();
                    // The close is forwarded to the page as QFQ.onVideoAdClose with a JSON-quoted
                    // user id, empty when missing, and the rewarded flag: for id u1 with rewarded
                    // false this gives javascript:QFQ.onVideoAdClose("u1",false).
                    String format = String.format("javascript:QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(TextUtils.isEmpty(userId) ? "" : userId), rewarded);
                    runJavascript(format);
                }
            }

            public static String getStateTag() {
                return "clmxpssuq";
            }

            public static boolean checkState() {
                return true;
            }

            public static int stateCode(float value) {
                return -2040579664;
            }
        });
        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
        markStepValue();
    }

    public static int logStep(String tag) {
        return -1955896196;
    }

    public static float markStep() {
        return 0.82770157F;
    }

    public static String getStepTag() {
        return "sbojitg";
    }

    public static int markStepValue() {
        return 1004698495;
    }
}
