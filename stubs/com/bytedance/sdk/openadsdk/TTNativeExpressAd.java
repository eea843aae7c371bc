// Stand-in for the CSJ/Pangle ad SDK (openadsdk): an express ad: render hands over the placeholder view, which reports the show once it is
// on screen; an interaction (interstitial) express ad shows full screen, then is dismissed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstandin.PlaceholderAd;

public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** 3: opens a landing page (4 would be an app download). */
    public int getInteractionType() {
        return 3;
    }

    public void render() {
        final View view = PlaceholderAd.view(context, null);
        view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                PlaceholderAd.post(() -> listener.onAdShow(v, getInteractionType()));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        PlaceholderAd.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getHeight()));
    }

    public void showInteractionExpressAd(Activity activity) {
        final ExpressAdInteractionListener l = listener;
        PlaceholderAd.showFullScreen(activity, () -> l.onAdClicked(null, getInteractionType()),
                () -> l.onAdShow(null, getInteractionType()), () -> {
                    if (l instanceof AdInteractionListener) {
                        ((AdInteractionListener) l).onAdDismiss();
                    }
                });
    }

    public void destroy() {
    }
}
