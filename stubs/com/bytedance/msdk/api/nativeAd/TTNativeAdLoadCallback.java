// Stand-in for the GroMore ad SDK (msdk): native load callbacks (v1 API; the SDK spells onAdLoadedFial so).
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface TTNativeAdLoadCallback {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError adError);
}
