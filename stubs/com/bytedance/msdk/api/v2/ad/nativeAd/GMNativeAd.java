// Stand-in for the GroMore ad SDK (msdk): a loaded native ad. Express: render hands over the placeholder view, which reports the
// show once on screen. Self-drawn (video mode, text "Ad"): registering the views puts the
// placeholder in the media view and reports the show; a tap on the views reports a click.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;

import adstandin.PlaceholderAd;

public class GMNativeAd {
    private final Context context;
    private final String adUnitId;
    private final boolean express;
    private View expressView;
    private GMNativeAdListener listener;
    private GMAdEcpmInfo showEcpm;

    GMNativeAd(Context context, String adUnitId, boolean express) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.express = express;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void render() {
        expressView = PlaceholderAd.view(context, () -> listener.onAdClick());
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        PlaceholderAd.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        View mediaView = container.findViewById(binder.mediaViewId);
        if (mediaView instanceof ViewGroup) {
            ((ViewGroup) mediaView).removeAllViews();
            ((ViewGroup) mediaView).addView(PlaceholderAd.view(context, null));
        }
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        for (View view : creativeViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        shown();
    }

    private void shown() {
        showEcpm = new GMAdEcpmInfo(adUnitId);
        PlaceholderAd.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    /** The shown ad's info; null before a show. */
    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /** 5: video, the mode whose media view shows the placeholder. */
    public int getAdImageMode() {
        return 5;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getActionText() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    /** 3: opens a landing page (4 would be an app download). */
    public int getInteractionType() {
        return 3;
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }
}
