// Stand-in for the GroMore ad SDK (msdk): a splash whose load answers at once; show puts the placeholder view in the container,
// reports shown, then dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import adstandin.PlaceholderAd;

public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMAdEcpmInfo showEcpm;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo bottomInfo, final GMSplashAdLoadCallback callback) {
        PlaceholderAd.post(callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(final ViewGroup container) {
        showEcpm = new GMAdEcpmInfo(adUnitId);
        final View view = PlaceholderAd.view(activity, () -> listener.onAdClicked());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAd.post(() -> {
            listener.onAdShow();
            container.removeView(view);
            listener.onAdDismiss();
        });
    }

    /** The shown ad's info; null before a show. */
    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
