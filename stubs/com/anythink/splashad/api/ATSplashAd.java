// Stand-in for the TopOn ad SDK (AnyThink): a splash whose load answers at once; show puts the placeholder view in the container,
// then reports shown and dismissed (the callbacks go to mListener, which the app may replace).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import adstandin.PlaceholderAd;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
            String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        PlaceholderAd.post(() -> mListener.onAdLoaded(false));
    }

    public void show(Activity activity, final ViewGroup container) {
        final ATAdInfo info = new ATAdInfo(placementId);
        final View view = PlaceholderAd.view(activity, () -> mListener.onAdClick(info));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAd.post(() -> {
            mListener.onAdShow(info);
            container.removeView(view);
            mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
