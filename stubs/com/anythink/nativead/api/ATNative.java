// Stand-in for the TopOn ad SDK (AnyThink): a native loader whose request answers at once with one placeholder native ad.
package com.anythink.nativead.api;

import android.content.Context;

import java.util.Map;

import adstandin.PlaceholderAd;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        PlaceholderAd.post(() -> {
            nativeAd = new NativeAd(context, placementId);
            listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
