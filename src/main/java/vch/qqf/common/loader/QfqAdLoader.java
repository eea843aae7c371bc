package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad calls the common library hands to the app; the app sets its implementation on QfqSdkInfo.
 */
public interface QfqAdLoader {

    void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String adCode, QfqCpuAdCallback callback);

    void loadInteraction(Activity activity, int templateId, String adCode, QfqInteractionCallback listener);

    void cacheAd(Activity activity, int style, String adCode);

    void loadSplash(Activity activity, ViewGroup viewGroup, String adCode, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup viewGroup, String adCode);

    void loadFeed(Activity activity, ViewGroup viewGroup, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup viewGroup, int feedStyle, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup viewGroup, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int widthDp, ViewGroup viewGroup, int top, int bottom, String adCode, QfqFeedCallback callback);

    void loadVideo(Activity activity, int style, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int style, String adCode, QfqVideoCallback2 callback);

    boolean isAdCached(Activity activity, int type, String code);

    void loadVideoWithDialog(Activity activity, int templateId, String adCode, String tip, int hintDest, String defaultHint, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int templateId, String adCode, String tip, String dialogType, QfqVideoCallback listener);

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }
}
