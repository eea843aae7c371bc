// Stand-in for the GroMore ad SDK (msdk): an express native ad (v1 API); render reports success at once.
package com.bytedance.msdk.api.nativeAd;

import adstandin.PlaceholderAd;

public class TTNativeAd {
    private TTNativeExpressAdListener listener;

    TTNativeAd() {
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        PlaceholderAd.post(() -> listener.onRenderSuccess(-1, -2));
    }
}
