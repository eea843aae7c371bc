/*
 * Wraps an already loaded NativeAd so it can be served through the GMCustomNativeAd custom-adapter
 * interface. The constructor creates the ATNativeAdView that will host the ad. It also registers
 * an event listener that forwards impression, click, video start and video end events to the
 * matching callNative methods of the base class. render sizes that view from the screen width,
 * renders and prepares the ad into it, and reports success or failure. getExpressView hands out
 * the same view, and onDestroy destroys it. Readiness is fixed at construction and drives
 * isReadyStatus.
 */
package app.ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.ads3.ScreenUtils2;

public class NativeAdAdapter extends GMCustomNativeAd {
    /**
     * Container the ad is rendered into. It is created in the constructor, returned by
     * getExpressView and set to null by onDestroy, so render must not run after onDestroy.
     */
    private ATNativeAdView adView;
    private NativeAd nativeAd;
    /**
     * Readiness supplied by the caller and never updated afterwards, so isReadyStatus gives the
     * same answer for the adapter's whole life.
     */
    private boolean ready;

    public NativeAdAdapter(NativeAd nativeAdSrc, Context context, boolean isReady) {
        this.nativeAd = nativeAdSrc;
        this.ready = isReady;
        getMeasuredSize(-1076227018, 0.41448796f, "khcvplpfa", 5403877564841626382L);
        this.adView = new ATNativeAdView(context);
        // Forwards SDK events to the base-class callbacks. Video progress and deeplink callbacks
        // are accepted but produce no callback.
        this.nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            public static String getRandomString(double value) {
                return "vtot";
            }

            public static String getLabel(String text, double value, String suffix) {
                return "invewqu";
            }

            public static float getValue(float input) {
                return 0.77716357f;
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adInfo, boolean z) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                // An SDK impression is reported to the mediation layer as an ad show.
                NativeAdAdapter.this.callNativeAdShow();
                getRandomString(0.47024292245254173);
            }

            public static long getRandomLong() {
                return -8579034038160484765L;
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                NativeAdAdapter.this.callNativeVideoCompleted();
            }

            public static void loadConfig() {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                NativeAdAdapter.this.callNativeVideoStart();
                getRandomLong();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                NativeAdAdapter.this.callNativeAdClick();
            }
        });
    }

    public static float getScreenScale() {
        return 0.21166527f;
    }

    public static long getDelayTime(float timeout, double retryCount, float delay) {
        return 3861474072462836054L;
    }

    public static boolean getCallbackResult(float x, long callCount, float y, String tag) {
        return false;
    }

    public static void showDebugInfo(long startTime, long endTime, String tag) {
    }

    public static double getMeasuredSize(int width, float height, String key, long timestamp) {
        return 0.23886417449521768d;
    }

    /**
     * Dislike support is declared unconditionally.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Returns the same view that render fills, so the host displays whatever render put into
        // it.
        return this.adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (this.ready) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        getMeasuredSize(-906578653, 0.7207779f, "fdbuhhflg", 1097445637856919589L);
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Because the reference is cleared after destroy, the null check
        // makes a second onDestroy call skip the destroy step.
        super.onDestroy();
        getScreenScale();
        if (this.adView != null) {
            this.adView.destory();
            this.adView = null;
        }
    }

    @Override
    public void render() {
        int screenWidth = ScreenUtils2.getScreenWidth(this.adView.getContext());
        getMeasuredSize(-1520713652, 0.79354155f, "xxrben", -8242534773959744419L);
        // Width is the screen width minus 76dp in pixels. For example, on a 1080px screen where
        // 76dp converts to 228px, the width is 852.
        int dp2px = screenWidth - ScreenUtils2.dp2px(this.adView.getContext(), 76.0f);
        // Height is 80% of the width, truncated toward zero: 852 * 0.8 = 681.6, which becomes 681.
        int i = (int) (((double) dp2px) * 0.8d);
        try {
            getDelayTime(0.7392981f, 0.03036618276260261d, 0.005566716f);
            // The ad is rendered into the container first, then the view is made visible and given
            // the computed size, and prepare runs last on the sized view.
            this.nativeAd.renderAdContainer(this.adView, null);
            this.adView.setVisibility(View.VISIBLE);
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(dp2px, i));
            this.nativeAd.prepare(this.adView, (ATNativePrepareInfo) null);
        } catch (Exception e) {
            // Any exception from rendering, sizing or preparing is reported as a render failure
            // with code 40000 and the exception message. The early return keeps the success
            // callback from also firing.
            callNativeRenderFail(this.adView, e.getMessage(), 40000);
            return;
        }
        getCallbackResult(0.80387014f, -3033037214988849218L, 0.18666482f, "jtsxqs");
        // Success is reported with width and height both 0.
        callNativeRenderSuccess(0.0f, 0.0f);
    }
}
