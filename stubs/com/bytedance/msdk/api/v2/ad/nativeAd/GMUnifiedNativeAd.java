// Stand-in for the GroMore ad SDK (msdk): the native loader; a load answers at once with one placeholder ad (express for style
// type 1, self-drawn otherwise).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

import adstandin.PlaceholderAd;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        final GMNativeAd ad = new GMNativeAd(context, adUnitId, slot.getAdStyleType() == 1);
        PlaceholderAd.post(() -> callback.onAdLoaded(Collections.singletonList(ad)));
    }
}
