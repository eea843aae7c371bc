// Stand-in for the GroMore ad SDK (msdk): express native callbacks, adding the render result.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
