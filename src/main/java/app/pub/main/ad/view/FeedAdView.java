package app.pub.main.ad.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads.AdUtils;
import app.ads4.AdSdk;
import app.ads4.NativeAdController;
import app.advert.AdRequest;
import app.sdk.core.module.model.AdParams;

/** The native ad a web page asks for in a slot: loaded into this view once it is attached; destroyed on detach. */
public class FeedAdView extends FrameLayout {
    private final AdRequest request;
    private NativeAdController.NativeListener listener;
    private NativeAdController ad;

    public FeedAdView(Context context, AdRequest request) {
        super(context);
        this.request = request;
    }

    public void setListen(NativeAdController.NativeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad == null && getContext() instanceof Activity) {
            ad = AdSdk.getAdFactory().createNativeAd(new AdParams.Builder().adCode(request.placementId)
                    .userId(AdUtils.getMemberId()).build(), (Activity) getContext());
            if (ad != null) {
                ad.loadNativeAd(this, listener);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (ad != null) {
            ad.destroyNative();
            ad = null;
        }
        super.onDetachedFromWindow();
    }
}
