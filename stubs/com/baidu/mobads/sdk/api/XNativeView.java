// Stand-in for the Baidu Mobads SDK: the native video view; render shows the placeholder and reports start, then completion.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.PlaceholderAd;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void render() {
        removeAllViews();
        addView(PlaceholderAd.view(getContext(), null));
        if (listener != null) {
            final INativeVideoListener l = listener;
            PlaceholderAd.post(() -> {
                l.onRenderingStart();
                l.onCompletion();
            });
        }
    }
}
