/*
 * Gives reward ad listeners default callbacks so concrete subclasses override only the ones they
 * need; only onRewardResult writes to the Android log.
 */
package app.ads.video;

import android.util.Log;

import app.ads4.RewardAdController;

public abstract class DownloadVideoAdAdapter implements RewardAdController.RewardListener {

    private final String TAG = "PubVideoAdAdapter";

    @Override
    public void onRewardStart(String idFromSdk) {
        String.format("onAdClose:[codeId=%s]", idFromSdk);
    }

    @Override
    public void onRewardEnd(String appIdFromSdk) {
        String.format("onAdShow:[ecpm=%s]", appIdFromSdk);
    }

    @Override
    public void onRewardError(int code, String message) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, message);
    }

    /**
     * Every result is logged at error level whatever the code, with unionId and userId filling the
     * errChannel and backupChannel slots of the message.
     */
    @Override
    public void onRewardResult(int code, String message, String unionId, String userId) {
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, message,
                unionId, userId));
    }

    /**
     * This callback and the verify, skip, install and download-finished callbacks below have empty
     * bodies, so a subclass can override any one of them alone.
     */
    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
    }

}
