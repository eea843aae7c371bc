// Stand-in for the Pinduoduo (amiibo) ad SDK: its feed ad view; render shows the placeholder.
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.PlaceholderAd;

public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
    }

    public void render() {
        removeAllViews();
        addView(PlaceholderAd.view(getContext(), null));
    }

    public void destroy() {
        removeAllViews();
    }
}
