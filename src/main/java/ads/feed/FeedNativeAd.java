/*
 * Wraps an already-built feed ad view as a custom native ad for the mediation SDK. The view is
 * handed over in the constructor, reported as ready, exposed as the express view, sized and
 * rendered by render(), and destroyed by onDestroy(). Sizing uses the view's own context, not the
 * constructor's. checkState and trackEvent ignore their inputs.
 */
package ads.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads3.ScreenUtils2;

public class FeedNativeAd extends GMCustomNativeAd {
    private static final String logTag = "TMediationSDK_Example_" + FeedNativeAd.class.getSimpleName();
    /**
     * The wrapped ad view, and the only state this class keeps; it is null once onDestroy has run.
     */
    private FeedsBaseADView feedView;

    public FeedNativeAd(FeedsBaseADView feedsBaseADView, Context context) {
        trackEvent("osls",0.06526482F);
        feedView = feedsBaseADView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness is reported unconditionally, without looking at the view.
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkState(-415466543, 198015035);
        if (feedView != null) {
            feedView.destroy();
            // Cleared after destroy so that a repeated onDestroy skips it. After this, getExpressView
            // returns null.
            feedView = null;
        }
        checkState(1552501553, 1989312414);
    }

    @Override
    public void render() {
        trackEvent("tpiabqh",0.6136878F);
        // screen width minus 76dp, with a height of 80% of that width
        int width = ScreenUtils2.getScreenWidth(feedView.getContext()) - ScreenUtils2.dp2px(feedView.getContext(), 76);
        int height = (int) (width * 0.8);
        // Any exception from showing, sizing or rendering the view is swallowed, so render() still
        // returns normally and the final trackEvent call runs.
        try {
            feedView.setVisibility(View.VISIBLE);
            trackEvent("rkfnhg",0.35785908F);
            feedView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            feedView.render();
        } catch (Exception ignore) {

        }
        trackEvent("pdpeeq",0.90897036F);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Returns true whatever its arguments; trackEvent below likewise does nothing with its inputs.
     */
    public static boolean checkState(int first, int second) {
        return true;
    }

    public static void trackEvent(String event, float value) {
    }
}
