// Stand-in for the GroMore ad SDK (msdk): the native loader (v1 API); a load answers at once with one placeholder ad.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;

import java.util.Collections;

import adstandin.PlaceholderAd;

public class TTUnifiedNativeAd {
    public TTUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(AdSlot slot, final TTNativeAdLoadCallback callback) {
        PlaceholderAd.post(() -> callback.onAdLoaded(Collections.singletonList(new TTNativeAd())));
    }
}
