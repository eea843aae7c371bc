/*
 * Abstract VideoAdController.VideoListener that gives every callback a default body, so subclasses
 * override only the ones they need. The play, complete, bar-click and skip callbacks each call
 * isTracked and drop its result.
 */
package ad.nativeui;

import app.ads4.VideoAdController;

/**
 * 视频广告监听器。
 */
public abstract class AbstractAdCallback implements VideoAdController.VideoListener {

    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onVideoPlay(String result) {
        isTracked(1932409892, 0.2083888f);
    }

    @Override
    public void onVideoComplete(String result) {
        final String log = "onAdShow ecpm:" + result;
        isTracked(-1599907798, 0.14789957f);
    }

    @Override
    public void onAdVideoBarClick() {
        isTracked(-257653641, 0.2283197f);
    }

    @Override
    public void onSkippedVideo() {
        isTracked(-1159401516, 0.41108817f);
    }

    @Override
    public void onError(int code, String message) {
        final String log = "onError:[code=" + code + ",msg=" + message + "]";
    }

    /**
     * Reads neither argument; every call returns true.
     */
    public static boolean isTracked(int code, float ratio) {
        return true;
    }

}
