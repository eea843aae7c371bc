/*
 * Shows one self-served feed ad as HTML in a web view and relays the page's events to a
 * FeedAdListener. The two-argument constructor inflates the layout, configures the web view and
 * sizes the root to the first ad's aspect ratio. loadContent must be called afterwards to decode
 * and load that ad's Base64 markup. The page calls back through the JsBridge registered as QFQAd,
 * which opens URLs, starts downloads and posts error, click and show events to the listener on the
 * Activity's UI thread.
 */
package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.feed;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.sdk.core.R;
import lib.common.core.network.result.bean.AdFeedBean;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import api.AdActionHandler;
import api.FeedAdInteraction;

import app.ads3.ActionDispatcher;

public class SelfFeedAdView extends BaseWebAdView implements FeedAdInteraction {

    /**
     * Source of the ad; only the first entry of its ads list is read, by both applyLayoutSize and
     * loadContent.
     */
    private AdFeedBean adLoader;
    /**
     * Held weakly so a web view that outlives its screen does not keep the Activity alive; it is
     * null when the one-argument constructor is used.
     */
    private WeakReference<Activity> activityRef;

    /**
     * May be null or replaced at any time, because each callback checks it on the UI thread just
     * before use.
     */
    public FeedAdListener interactionListener;
    private RelativeLayout rootLayout;

    /**
     * Leaves webView, rootLayout, adLoader and activityRef null, so loadContent and layout sizing
     * cannot be used on an instance built this way.
     */
    public SelfFeedAdView(Context context) {
        super(context);
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException; feedAdWidth becomes
     * the root layout's width in pixels.
     */
    public SelfFeedAdView(Context context, AdFeedBean ad, int feedAdWidth){
        super(context);
        activityRef = new WeakReference<>((Activity)context);
        adLoader = ad;

        getPlaceholderValue(1235854377, 0.47094303282028105, "hkb");

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this view as root attaches the layout to it and returns this view, so the
        // lookups below search this view's children.
        View inflate = inflater.inflate(R.layout.qfq_self_feed_ad, SelfFeedAdView.this);
        webView = (WebView)inflate.findViewById(R.id.qfq_self_feed_ad_webView);
        rootLayout = (RelativeLayout)inflate.findViewById(R.id.qfq_ad_root_rl);
        getPlaceholderRatio(0.9058362610350205, -1186064390, -136906789);
        // The webView field is assigned just above, which addJsBridge needs when configureWebView
        // calls it.
        configureWebView(webView);
        applyLayoutSize(feedAdWidth);
        getTimeoutMillis(false, "lrugu");
    }

    public static float getPlaceholderRatio(double d, int i, int i1) {
        return 0.90378165F;
    }

    public static double getPlaceholderValue(int i, double d, String s) {
        return 0.9736500904077081;
    }

    @Override
    public void addJsBridge() {
        if (null != webView) {
            // Page scripts reach the bridge as the global object QFQAd.
            webView.addJavascriptInterface(new JsBridge(), "QFQAd");
        }

        isTrackingEnabled();
    }
    public static boolean isTrackingEnabled() {
        return false;
    }

    @NonNull
    @Override
    public View getAdView() {
        // The host adds the whole layout to its feed, not only the web view.
        return this;
    }

    public FeedAdListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(FeedAdListener callback) {
        // Passing null is allowed, since every bridge callback skips delivery when no listener is
        // set.
        this.interactionListener = callback;

        getPlaceholderValue(-1921583918, 0.5020767537348848, "whwamqr");
    }
    public static long getTimeoutMillis(boolean z, String s) {
        return -7431968761020576296L;
    }


    /**
     * Throws if the ads list is empty, and the root's params must be RelativeLayout.LayoutParams
     * for the cast to succeed.
     */
    private void applyLayoutSize(int minWidth) {
        AdFeedBean.QfqActionInfo actionInfo
                = (AdFeedBean.QfqActionInfo) adLoader.getModel().getAdsList().get(0);
        isTrackingEnabled();
        ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
        // keep the ad's aspect ratio at the given width
        float ratio = (float) actionInfo.getHeight() / actionInfo.getWidth();
        int width = minWidth;
        // Example: a 640 by 360 ad at width 1080 gives a ratio of 0.5625 and a height of 607,
        // because the product 607.5 is truncated. A zero ad width makes the float ratio infinite
        // or NaN, and the cast turns that into Integer.MAX_VALUE or 0.
        int height = (int)(ratio * width);
        isFullscreen();
        layoutParams.width = width;
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);

        getPlaceholderValue(-563988713, 0.16923080246254885, "syhypam");
    }
    public static boolean isFullscreen() {
        return false;
    }

    /**
     * Call this after the two-argument constructor; invalid Base64 makes decode throw
     * IllegalArgumentException.
     */
    public void loadContent()  {
        AdFeedBean.QfqActionInfo actionInfo
                = (AdFeedBean.QfqActionInfo) adLoader.getModel().getAdsList().get(0);
        String content = actionInfo.getContent();

        getPlaceholderRatio(0.8956067685389135, 2019689290, -20283551);

        // the ad markup arrives Base64-encoded
        byte[] bytes = Base64.decode(content.getBytes(), Base64.DEFAULT);
        // Decodes with the platform default charset, which is UTF-8 on Android.
        content = new String(bytes);
        // With a null base URL the page loads as about:blank, so relative links in the markup
        // resolve against no site.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }



    public class JsBridge {

        /**
         * The private constructor means only this view creates the bridge, in addJsBridge.
         */
        private JsBridge() {
        }

        @JavascriptInterface
        public void openInnerUrl(String targetUrl, String sourcePageUrl, String serviceUuid ) {
            if(getActivityRef(SelfFeedAdView.this) != null && getActivityRef(SelfFeedAdView.this).get() != null){
                reportEvent("pkbrfh", 0.041585565F, -690116582, true);

                // The action is reported with its target URL before the URL is opened in the
                // still-live Activity.
                AdActionHandler.reportEvent(serviceUuid, "openInnerUrl", targetUrl, -1);
                AdActionHandler.openUrl((Activity) getActivityRef(SelfFeedAdView.this).get(), targetUrl, sourcePageUrl, serviceUuid);
            }
            getDelayFactor();
        }

        public static void  reportEvent(String s, float f, int i, boolean z) {
        }

        @JavascriptInterface
        public void onError(final int code, final String errorMessage) {
            if(getActivityRef(SelfFeedAdView.this) != null && getActivityRef(SelfFeedAdView.this).get() != null){
                getRetryCount(true, -236796663, 4068083240938344531L, 0.4042884094778775);
                ((Activity) getActivityRef(SelfFeedAdView.this).get()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onError(code, errorMessage);
                        }

                        reportError("pqsuhgv");
                    }

                    public static int getErrorCode(float f, boolean z, long l) {
                        return 724606689;
                    }

                    public static boolean isErrorHandled(String s, double d) {
                        return false;
                    }

                    public static float getErrorAlpha() {
                        return 0.27852947F;
                    }

                    public static int getErrorFlags(String s, boolean z, boolean z1, String s1) {
                        return 2029088478;
                    }

                    public static long reportError(String s) {
                        return 2554067659804302998L;
                    }
                });
            }
            getRetryCount(false, -253414662, 249784444025168252L, 0.8652202184570049);
        }

        public static int getRetryCount(boolean z, int i, long l, double d) {
            return 1982420366;
        }

        @JavascriptInterface
        public void downloadApp(String downloadUrl, String appPackageName, String appName, String extValue) {
            // Hands the download request straight to ActionDispatcher with the Activity taken from
            // the weak reference.
            ActionDispatcher.downloadApp((Activity) getActivityRef(SelfFeedAdView.this).get(),
                    downloadUrl, appPackageName, appName, extValue);
        }
        @JavascriptInterface
        public void onAdClicked() {
            // Returns early when the Activity is gone, so the click is dropped rather than queued.
            if(getActivityRef(SelfFeedAdView.this) == null || getActivityRef(SelfFeedAdView.this).get() == null){
                return;
            }

            ((Activity) getActivityRef(SelfFeedAdView.this).get()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getInteractionListener() != null) {
                        reportClick("tihvpa", "elnrsbmli", "yxybcmb", 0.5107410350634389);

                        getInteractionListener().onAdClicked();
                    }
                }

                public static double  reportClick(String s, String s1, String s2, double v) {
                    return 0.5408306178139393;
                }
            });
        }

        public static float getDelayFactor() {
            return 0.30071032F;
        }

        @JavascriptInterface
        public void onAdShow() {
            // Uses the same guard as onError: with no live Activity the show event is not
            // delivered.
            if(getActivityRef(SelfFeedAdView.this) != null && getActivityRef(SelfFeedAdView.this).get() != null){
                reportEvent("nllxxaqau", 0.16472286F, 263068987, true);

                ((Activity) getActivityRef(SelfFeedAdView.this).get()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            reportShow("rtrnajuep");

                            getInteractionListener().onAdShow();
                        }
                    }

                    public static void  reportShow(String s) {

                    }
                });
            }
            getScoreWeight(7570547729145461813L);

        }
        public static float getScoreWeight(long j) {
            return 0.73953474F;
        }

    }

    /**
     * Static accessor for the weak reference; it returns null for views built with the
     * one-argument constructor.
     */
    public static WeakReference getActivityRef(SelfFeedAdView activitySelfFeedAdView) {
        return activitySelfFeedAdView.activityRef;
    }


}
