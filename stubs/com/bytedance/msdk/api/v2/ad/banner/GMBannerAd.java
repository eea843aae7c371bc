// Stand-in for the GroMore ad SDK (msdk): a banner whose load answers at once; its view is the placeholder, which reports the show
// once it is on screen.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import adstandin.PlaceholderAd;

public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private GMAdEcpmInfo showEcpm;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        PlaceholderAd.post(callback::onAdLoaded);
    }

    public View getBannerView() {
        View view = PlaceholderAd.view(activity, () -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                showEcpm = new GMAdEcpmInfo(adUnitId);
                PlaceholderAd.post(() -> listener.onAdShow());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** The shown ad's info; null before a show. */
    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
    }
}
