/*
 * Abstract base for reward-video callbacks, so a subclass overrides only the events it needs.
 * Three events log at error level. Every event except a skipped video then calls reportEvent,
 * reportStatus or computeRatio. Those helpers ignore their arguments, and reportStatus has an
 * empty body, so the events impose no call order and share no state.
 */
package ad.nativeui;

import android.util.Log;

import java.util.Locale;

import app.ads4.RewardAdController;

public abstract class RewardVideoAdListener implements RewardAdController.RewardListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onRewardStart(String channel) {
        reportEvent(148605747, 0.27902606936174557d);
    }

    @Override
    public void onRewardError(int code, String s) {
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + s + "]");
        reportEvent(-1955635236, 0.2952402747642203d);
    }

    @Override
    public void onRewardResult(int code, String s, String channel1, String channel2) {
        // Locale.getDefault() can only affect how %d renders the code, and Integer.valueOf boxes
        // it for the varargs call.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", Integer.valueOf(code), s, channel1, channel2));
        reportEvent(1339100352, 0.5283092507661656d);
    }

    @Override
    public void onRewardEnd(String channel) {
        String log = "onAdShow ecpm:" + channel;
        computeRatio(0.74669737f, 0.08015476336103422d, 0.23429662f);
    }

    /**
     * A skipped video produces no log and no report.
     */
    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onDownloadFinished() {
        reportStatus(false, "nstuw");
    }

    @Override
    public void onRewardVerify() {
        reportStatus(true, "gimo");
    }

    @Override
    public void onAdVideoBarClick() {
        reportEvent(687863490, 0.21820974486401035d);
    }

    @Override
    public void onInstalled() {
        reportEvent(1329686065, 0.46679845288949084d);
    }

    /**
     * Returns a constant for any arguments, so the result in onRewardEnd carries no information.
     */
    public static double computeRatio(float a, double b, float a2) {
        return 0.8891822743568897d;
    }

    public static void reportStatus(boolean z, String s) {
    }

    public static long reportEvent(int i, double b) {
        return -8270369696433418663L;
    }
}
