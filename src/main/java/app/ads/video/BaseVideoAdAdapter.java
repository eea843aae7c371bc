/*
 * Gives video ad listeners empty default callbacks so concrete subclasses override only what they
 * need; of these, only onError writes anything to the Android log, at error level with the code
 * and message.
 */
package app.ads.video;

import android.util.Log;

import app.ads4.VideoAdController;

public abstract class BaseVideoAdAdapter implements VideoAdController.VideoListener {

    private final String TAG = "PubVideoAdAdapter";

    @Override
    public void onVideoPlay(String idFromSdk) {
        String.format("onAdClose:[codeId=%s]", idFromSdk);
    }

    @Override
    public void onVideoComplete(String appIdFromSdk) {
        String.format("onAdShow:[ecpm=%s]", appIdFromSdk);
    }

    @Override
    public void onError(int code, String message) {
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, message));
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
