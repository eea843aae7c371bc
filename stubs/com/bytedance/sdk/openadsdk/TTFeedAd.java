// Stand-in for the CSJ/Pangle ad SDK (openadsdk): a feed ad in video mode whose "video" is the placeholder view; registering its views
// reports the show, a tap on them a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import adstandin.PlaceholderAd;

public class TTFeedAd implements TTNativeAd {
    private final Context context;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onVideoAdComplete(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);
    }

    TTFeedAd(Context context) {
        this.context = context;
    }

    /** 5: the video mode, the one whose ad view the app shows. */
    public int getImageMode() {
        return 5;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    /** No network logo. */
    public Bitmap getAdLogo() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    /** Nothing plays, so no video callbacks come. */
    public void setVideoAdListener(VideoAdListener listener) {
    }

    public View getAdView() {
        return PlaceholderAd.view(context, null);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        PlaceholderAd.post(() -> listener.onAdShow(this));
    }

    /** 3: opens a landing page (4 would be an app download). */
    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }
}
