/*
 * Declares loading and showing a rewarded ad, both reporting to one non-null RewardListener. That
 * listener hears errors, start, the reward result with status and user id, end, skips, downloads,
 * installs, verification and video bar clicks. Only start and result are marked for the main
 * thread.
 */
package app.ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdController {

    void loadRewardAd(@NonNull RewardListener listener, boolean is);
    void showRewardAd(@NonNull RewardListener listener);

    // 监听广告结果回调
    interface RewardListener {
        void onRewardError(int code, String appId ); // 广告展示错误回调

        @MainThread
        void onRewardStart(String appId);   // 广告开始展示

        @MainThread
        void onRewardResult(int status, String userId, String msg, String appId); // 奖励回调

        void onRewardEnd(String appId);     // 广告展示结束

        void onSkippedVideo(); // 视频跳过回调

        void onDownloadFinished(); // 广告下载完成回调
        void onInstalled(); // 广告安装完成回调
        void onRewardVerify(); // 广告校验完成回调
        void onAdVideoBarClick(); // 广告视频点击回调
    }
}
