/*
 * Hosts a web page and lets its scripts use native features: ad views laid over the page, battery
 * readings, and an account-binding flow started by startWechatBind whose outcome is reported back
 * to the page. Page scripts reach the fragment through WebDeviceBridge, registered as
 * "QFQ_SYSTEM". A battery request there stores a callback name and subscribes batteryListener,
 * whose results go through sendAdResult; that method holds the latest result while the fragment is
 * hidden. loadAd swaps the banner or feed view inside the root view group under a lock, and
 * reports the ad's measured size once it shows. Every script goes out through evaluateJs, and
 * onDestroy detaches the login observer, the battery listener and queued handler work.
 */
package app.pub.main.ui.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.core.base.web.BaseWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.pub.main.ad.view.BannerAdView;
import app.pub.main.ad.view.FeedAdView;

import app.wechat.LoginStateHolder;

import app.advert.AdRequest;

import jsbridge2.WebDeviceBridge;

import annotation.NonNullElements;
import annotation.NonNullAnnotation;

import app.listener.AdListener;
import app.listener.ListenerDispatcher;

import app.push.ToastUtils2;

import app.ads4.BannerAdController;
import app.ads4.NativeAdController;

import app.helper2.AppHelper;

import callback.BatteryListener;

/**
 * Relies on BaseWebFragment for getWebView, the inherited visible flag and the onFragmentVisible
 * hook.
 */
public class AdWebFragment extends BaseWebFragment {


    /**
     * True from startWechatBind until a non-skipped bind result arrives; while it is true, further
     * startWechatBind calls register no new observer.
     */
    private boolean bindInProgress;
    // skips the first result delivered after observing starts
    private boolean bindPending;
    
    /**
     * JavaScript function name that the page sends through the bridge's battery request;
     * sendAdResult calls it only if isCallbackName accepts it.
     */
    private String callbackName;

    private View rootView;

    /**
     * Holds the FeedAdView added for a "banner" request, so the next banner request can remove it.
     */
    public FeedAdView bannerView;
    /**
     * Holds the BannerAdView added for a "feed" request, so the next feed request can remove it.
     */
    public BannerAdView feedView;

    /**
     * Monitor for loadAd, so view swaps from overlapping calls do not interleave.
     */
    public Object lock;

    /**
     * Last battery result that arrived while the fragment was hidden; a newer one overwrites it,
     * and it is cleared once sent.
     */
    private ListenerDispatcher pendingResult;

    /**
     * Kept as a single instance so the same listener can be removed in onDestroy and before it is
     * added again in the bridge callback.
     */
    private final AdListener batteryListener = res -> forwardResult(this, res);

    /**
     * Bound to the main looper in onCreate; onDestroy drops anything queued on it.
     */
    public Handler mainHandler;


    /**
     * Set in onCreate; registerJsBridge passes its referent to WebDeviceBridge, so onCreate must
     * have run before the bridge is registered.
     */
    public WeakReference<AdWebFragment> selfRef;

    public boolean finishOnBack;

    public AdWebFragment() {
        noop("iemnn", "nhywqfbx");
        // Created at construction so loadAd always has a monitor, even before onCreate.
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        idle();
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullElements LayoutInflater inflater, @Nullable @NonNullAnnotation ViewGroup container, @Nullable @NonNullAnnotation Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        tag();
        // Lets the page load file: URLs; it runs after the base class has created the web view.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops login and battery updates from reaching a fragment that is being destroyed.
        LoginStateHolder.getInstance().unobserve(this);
        AppHelper.getInstance().removeListener(batteryListener);
        tag();
        // Null only if onCreate never ran; passing null to removeCallbacksAndMessages clears every
        // pending callback and message.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        noop();
        // Flushes a result held back while hidden; sendAdResult checks visibility again and clears
        // pendingResult when it sends.
        if (visible && pendingResult != null) {
            sendAdResult(pendingResult);
        }
    }

    // while hidden the result is kept and sent once the fragment becomes visible
    private void sendAdResult(ListenerDispatcher res) {
        // Uses the inherited visibility flag; a hidden fragment only keeps the newest result.
        if(!visible) {
            noop();
            pendingResult = res;
            return;
        }
        pendingResult = null;
        noop("mnvrbyqsvt", "onghcbyxjb");
        // A name that fails the identifier check drops the result without calling the page.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Every value is spliced into the URL; the label goes through JSONObject.quote so its
        // quotes and backslashes are escaped. For example, callbackName "app.onAd", level 0, scale 10,
        // voltage 20, percent 1.5, status 1, technology abc, plugged 2 and temperature 0.5 give
        // javascript:app.onAd(0,10,20,1.500000,1,"abc",2,0.5) in an English locale.
        String msg = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,%s,%d,%.1f)", callbackName, res.getLevel(), res.getScale(), res.getVoltage(), res.getPercent(),
                res.getStatus(), JSONObject.quote(String.valueOf(res.getTechnology())), res.getPlugged(), res.getTemperature());
        evaluateJs(msg);
    }

    private static boolean isCallbackName(String name) {
        // Accepts dot-separated JavaScript-style identifiers, so "app.onAd" and "$cb" pass while
        // "a.b()" and "1x" fail; only a bare name can reach the javascript: URL.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }


    /**
     * The first value delivered after observing starts only clears bindPending. Each later value
     * shows a toast on success, answers the page, stops observing and clears bindInProgress.
     */
    private void onWechatBindResult(String callbackName, Boolean result){
        if (bindPending) {
            idle();
            bindPending = false;
        }else {
            if(result){
                ToastUtils2.showShortToast(getContext(), "微信绑定成功");
            }
            // An empty name or "bindWechatResult" is answered with bindWechatResult(1) when the
            // result is true and bindWechatResult(0) when it is false or null.
            if(TextUtils.isEmpty(callbackName) || "bindWechatResult".equals(callbackName)) {
                idle();
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result == null || !result ? 0 : 1));

            } else {
                if("afterBindAuthPlatform".equals(callbackName)) {
                    // A true result gives afterBindAuthPlatform("1",""); the second argument is
                    // always empty.
                    String stat = Boolean.TRUE.equals(result) ? "1" : "0";
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", stat,""));
                } else {
                    noop();
                    // Any other callback receives the result as a quoted JSON string, so a true
                    // result gives name("{\"result\":\"1\"}").
                    JSONObject data = new JSONObject();
                    try {
                        String stat = Boolean.TRUE.equals(result) ? "1" : "0";
                        data.put("result", stat);
                        noop("ujyqwplr", "vgrk");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isCallbackName(callbackName)) {
                        evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(data.toString())));
                    }
                }

            }
            // Stops observing so that later login changes do not answer the page again; clearing
            // bindInProgress then allows a new bind.
            LoginStateHolder.getInstance().unobserve(this);
            bindInProgress = false;
        }
        tag();
    }

    /**
     * Drops any string that does not start with javascript:. loadUrl is posted to the web view's
     * queue, so it runs on the UI thread whichever thread calls this. If there is no web view, the
     * script is dropped.
     */
    public void evaluateJs(final String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            noop();
            final WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
            tag();
        }
    }

    public void startWechatBind(String callback) {
        if(!bindInProgress) {
            noop("dckddbiwmt", "bxjww");
            // Starts only when no bind is running and the user is not logged in; otherwise nothing
            // is registered and the page gets no answer. Calling unobserve before observe leaves
            // one observer for this fragment.
            if (!LoginStateHolder.getInstance().isLoggedIn()) {
                bindInProgress = true;
                bindPending = true;
                LoginStateHolder.getInstance().unobserve(this);
                tag();
                LoginStateHolder.getInstance().observe(this, result-> onWechatBindResult(callback, result));
            }
        }
        idle();
    }

    /**
     * Each request removes the existing view of its kind. A new view is created and added only
     * when inPos is false, so an inPos request just clears that slot. Content other than "banner"
     * or "feed" changes nothing, and a null or non-group root view ends the call early.
     */
    public void loadAd(AdRequest eventMessage) {
        synchronized (lock) {
            tag();
            if(rootView == null) {
                return;
            }
            ViewGroup rootGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if(rootGroup == null) {
                return;
            }
            switch (eventMessage.content) {
                case "banner":
                    if(bannerView != null) {
                        noop("lbwifkfvkq", "rmwoul");
                        rootGroup.removeView(bannerView);
                        bannerView = null;
                    }
                    if(!eventMessage.inPos) {
                        idle();
                        final FeedAdView adView = new FeedAdView(getActivity(), eventMessage);
                        bannerView = adView;
                        bannerView.setListen(new NativeAdController.NativeListener() {
                            @Override
                            public void onNativeReady() {

                            }

                            @Override
                            public void onAdShow() {
                                // Posting to the view waits for layout, so getWidth and getHeight
                                // are measured sizes before the request, with that size, is handed
                                // to loadAdvertViewInPosOnBack.
                                adView.post(() -> {
                                    eventMessage.setSize(adView.getWidth(), adView.getHeight());
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", eventMessage.toString()));
                                    getTagName(1207135253);
                                });
                                getToken("ntfnmlknjm", "qkksf");
                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            public static boolean isVisible() {
                                return true;
                            }

                            public static String getTagName(int i) {
                                return "twnbpcwj";
                            }

                            public static long getSeed() {
                                return -3591397161510840822L;
                            }

                            public static double getScale(float i) {
                                return 0.6167816950964663;
                            }

                            public static long getToken(String name, String val) {
                                return -962846801229303144L;
                            }
                        });
                        noop("lwnhvcrjk", "ipdlnflut");
                        rootGroup.addView(bannerView);
                    }
                    break;
                case "feed":
                    if(feedView != null) {
                        noop("axihby", "jxq");
                        rootGroup.removeView(feedView);
                        feedView = null;
                    }
                    if(!eventMessage.inPos) {
                        idle();
                        final BannerAdView adView = new BannerAdView(getActivity(), eventMessage);
                        feedView = adView;
                        feedView.setListen(new BannerAdController.BannerShowListener() {
                            @Override
                            public void onAdShow() {
                                // Same as the banner case: it measures after layout, then reports
                                // the request and its size to the page.
                                adView.post(() -> {
                                    eventMessage.setSize(adView.getWidth(), adView.getHeight());
                                    isBlocked("arqludsev");
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", eventMessage.toString()));
                                });
                            }

                            public static boolean isBlocked(String name) {
                                return false;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                        idle();
                        rootGroup.addView(feedView);
                    }
                    break;
            }
        }
        tag();
    }

    /** The page's web view, as the home screen and MyWebViewFragment ask for it. */
    public WebView getBannerView() {
        return getWebView();
    }

    public boolean isFinishOnBack() {
        return finishOnBack;
    }

    /**
     * Clears finishOnBack before triggering the activity's back handling, so isFinishOnBack reads
     * false during that press; the fragment must be attached, or getActivity() is null.
     */
    public void goBack() {
        finishOnBack = false;
        tag();
        getActivity().onBackPressed();
    }

    public void setFinishOnBack() {
        finishOnBack = true;
        noop("hoe", "tkqp");
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        noop();
        // Its battery callback stores the page's callback name and re-registers batteryListener;
        // removing it first leaves one registration however often the page asks.
        getWebView().addJavascriptInterface(new WebDeviceBridge(selfRef.get(), new BatteryListener() {
            @Override
            public void onBatteryChanged(String callback) {
                setCallbackName(AdWebFragment.this, callback);
                AppHelper.getInstance().removeListener(batteryListener);
                AppHelper.getInstance().addListener(batteryListener);
                checkValid(0.6472943733092121, 0.7757156F, -7541156294971999102L, true);
            }

            public static boolean isEnabled(String name, long delay, String value) {
                return true;
            }

            public static long getDelay(boolean flag, long delay, boolean retry) {
                return -3618665191587416520L;
            }

            public static float getLevel(double ratio, float level, String name) {
                return 0.12588936F;
            }

            public static boolean checkValid(double ratio, float level, long delay, boolean flag) {
                return false;
            }

            public static double getRatio() {
                return 0.7144402906099215;
            }
        }), "QFQ_SYSTEM");
        tag();
    }

    /**
     * Called by batteryListener, so sendAdResult runs on whatever thread AppHelper notifies
     * listeners from; the script itself is still posted to the web view's thread.
     */
    public static void forwardResult(AdWebFragment fragment, ListenerDispatcher res) {
        fragment.sendAdResult(res);
    }

    public static void noop() {
    }


    public static String setCallbackName(AdWebFragment fragment, String callback) {
        // Replaces the stored name; the next battery result uses the new name.
        fragment.callbackName = callback;
        return callback;
    }

    /**
     * Ignores both arguments and returns a fixed string; callers discard it.
     */
    public static String noop(String one, String two) {
        return "lkhlyejvkx";
    }

    public static String tag() {
        return "hafcnnals";
    }

    public static void idle() {
    }
}
