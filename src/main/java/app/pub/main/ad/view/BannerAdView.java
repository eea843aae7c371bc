package app.pub.main.ad.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads.AdUtils;
import app.ads4.AdSdk;
import app.ads4.BannerAdController;
import app.advert.AdRequest;
import app.sdk.core.module.model.AdParams;

/** The banner ad a web page asks for in a slot: loaded into this view once it is attached; destroyed on detach. */
public class BannerAdView extends FrameLayout {
    private final AdRequest request;
    private BannerAdController.BannerShowListener listener;
    private BannerAdController ad;

    public BannerAdView(Context context, AdRequest request) {
        super(context);
        this.request = request;
    }

    public void setListen(BannerAdController.BannerShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad == null && getContext() instanceof Activity) {
            ad = AdSdk.getAdFactory().createBannerAdView(new AdParams.Builder().adCode(request.placementId)
                    .userId(AdUtils.getMemberId()).build(), (Activity) getContext());
            if (ad != null) {
                ad.loadBannerView(this, listener);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (ad != null) {
            ad.destroyBanner();
            ad = null;
        }
        super.onDetachedFromWindow();
    }
}
