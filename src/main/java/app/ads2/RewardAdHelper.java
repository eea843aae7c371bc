/*
 * Shows a pop-up card activity and, after a delay, a follow-up video ad, reporting progress to one
 * DialogListener. showDialog stores the listener, resets the Handler and calls openAdFromJson.
 * openAdFromJson parses the JSON into a card model, starts the card activity and posts a delayed
 * call to showAd. showAd picks the reward-video or full-screen path from the card's ad type, and
 * each path builds AdParams and hands a listener to the SDK controller. The stored callback and
 * handler are shared across these steps, and every report is guarded by a null check, so after
 * dismissDialog nothing is reported.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.app.ads.core.browser.activity.RewardVideoActivity2;
import com.app.ads.core.browser.activity.PullVideoDialogActivity;
import app.sdk.core.module.model.AdParams;
import app.sdk.ad.data.model.bean.CardInfo;
import app.sdk.ad.data.model.bean.PageConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads4.AdSdk;
import app.ads4.DialogAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;

public class RewardAdHelper implements DialogAdController {


    /**
     * Listener set by showDialog and read by every SDK callback; each use checks for null, since
     * dismissDialog clears it while ads may still be loading.
     */
    private DialogAdController.DialogListener callback;
    /**
     * 激励视频广告
     */
    private void loadRewardAd(Activity activity, AdParams adCode, String adType, String jsonString){
    //激励广告
    RewardAdController rewardAd = AdSdk.getAdFactory().createRewardAdWithIds(adCode, adType, jsonString, activity);

    // A null controller from the factory counts as a failed load and goes to the else branch.
    if (rewardAd != null){
        rewardAd.showRewardAd(new RewardAdController.RewardListener() {
            @Override
            public void onRewardStart(String msg) {
            // Playback starting is reported as onDialogClose, so the caller's dialog ends once the
            // video shows.
            if (callback != null){
                callback.onDialogClose();
            }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardEnd(String msg) {

            }

            @Override
            public void onRewardError(int code, String msg) {

            }

            @Override
            public void onRewardResult(int i, String s, String adCode, String jsonString) {
            // Unlike loadRewardVideo, a result here ends the chain with an error instead of
            // loading another ad, so at most one fallback ad follows the first reward video.
            if (callback != null){
                callback.onDialogError("激励视频加载失败");
            }
            }
            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }else{

        if (callback != null){
            callback.onDialogError("激励视频加载失败");
        }
    }
}

    /**
     * 供内部类调用 loadRewardAd
     */
    public static void invokeLoadRewardAd(RewardAdHelper helper, Activity activity, AdParams adRequest, String adType, String jsonString) {
        // Forwards to the private loadRewardAd of the given helper; the listener in
        // loadRewardVideo passes RewardAdHelper.this.
        helper.loadRewardAd(activity, adRequest, adType, jsonString);
    }

    /**
     * 供内部类调用 showAd
     */
    public static void invokeShowAd(RewardAdHelper helper, Activity activity, int adAction, String adType, String jsonString) {
        // Forwards to the private showAd; the delayed Runnables posted by openAdFromJson reach
        // showAd through it.
        helper.showAd(activity, adAction, adType, jsonString);
    }

    /**
     * 指定显示对应广告
     */
    private void showAd(Activity activity, int adAction, String adType, String jsonString) {
        // Clearing and dropping the handler here cancels any other pending delayed show, and the
        // helper holds no handler until the next showDialog creates one.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler =null;
        }

        // With ad turning off, the listener hears onDialogClose rather than an error, so the
        // caller just closes.
        if (DeviceUtils.isAdTurnEnabled()==false) {
            if (callback != null){
                callback.onDialogClose();
            }
            return;
        }
        // Only actions 4 and 5 load anything; any other value returns without calling the
        // listener. When called from openAdFromJson, the action is adConfig.adType and the adType
        // argument carries adConfig.adCode.
        if(adAction == 4) {
            //播放激励广告
            loadRewardVideo(activity, adType, jsonString);
        }else if (adAction == 5) {
            //全屏广告
         loadFullScreenAd(activity, adType, jsonString);
        }

    }

    /**
     * 加载全屏广告
     */
    private void loadFullScreenAd(Activity activity, String adType, String jsonString) {
        //对应参数
        String actionID = "";
        String taskID = "";
        // From openAdFromJson jsonString is null. optString gives an empty string for a missing
        // key, and a parse error is only logged, so in both cases the ids stay empty and loading
        // still goes on.
        if (!DeviceUtils.isNullOrEmpty(jsonString)){
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                actionID = jsonObject.optString("actionId");
                taskID = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The request always asks for a 1080 by 1920 view and adds the current user id from
        // AdSdkManager.
        AdParams adRequest = new AdParams.Builder()
                .adCode(adType)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserModelId())//用户id
                .actionId(actionID)//行为id
                .taskId(taskID)//任务id
                .build();

        VideoAdController fullScreenVideoAd =
                AdSdk.getAdFactory().createVideoAd(adRequest, activity);

        // A null controller is reported as a full-screen load failure.
        if (fullScreenVideoAd != null) {
                fullScreenVideoAd.playVideo(new VideoAdController.VideoListener() {

                    @Override
                    public void onVideoPlay(String msg) {
                        // The start of playback closes the dialog through the listener;
                        // completion, skip and bar clicks are ignored.
                        if (callback != null){
                            callback.onDialogClose();
                        }
                    }

                    @Override
                    public void onVideoComplete(String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Playback errors map to a fixed message; the SDK's code and msg are not
                        // passed on.
                        if (callback != null){
                            callback.onDialogError("全屏视频加载失败");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }
                });

        }else {

            if (callback != null){
                callback.onDialogError("全屏视频加载失败");
            }
        }
    }

    /**
     * 加载激励广告
     */
    private void loadRewardVideo(Activity activity, String adType, String jsonString) {
        //对应参数
        String actionID = "";
        String taskID = "";
        // Same id parsing as loadFullScreenAd: bad or missing JSON leaves actionId and taskId
        // empty.
        if (!DeviceUtils.isNullOrEmpty(jsonString)){
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                actionID = jsonObject.optString("actionId");
                taskID = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdParams adramRequest = new AdParams.Builder()
                .adCode(adType)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserModelId())//用户id
                .actionId(actionID)//行为id
                .taskId(taskID)//任务id
                .build();

        // The same built request is later handed to loadRewardAd, which uses it with
        // createRewardAdWithIds if a reward result arrives.
        RewardAdController rewardAdController = AdSdk.getAdFactory().createRewardAd(adramRequest, activity);
        if (rewardAdController != null) {
            rewardAdController.showRewardAd(new RewardAdController.RewardListener() {
                /**
                 * 激励广告奖励视频播放开始
                 */
                @Override
                public void onRewardStart(String msg) {
                    // Reward start closes the dialog; the verify, end and error callbacks do
                    // nothing here.
                    if (callback != null){
                        callback.onDialogClose();
                    }
                }

                /**
                 * 激励广告奖励验证
                 */
                @Override
                public void onRewardVerify() {

                }

                /**
                 * 激励广告奖励视频播放结束
                 */
                @Override
                public void onRewardEnd(String msg) {

                }

                /**
                 * 激励广告错误回调
                 */
                @Override
                public void onRewardError(int code, String msg) {

            }

                /**
                 * 激励广告错误回调
                 */
                @Override
                public void onRewardResult(int i, String s, String adCode, String jsonString) {
                      //播放其他广告
                      invokeLoadRewardAd(RewardAdHelper.this,activity, adramRequest, adCode, jsonString);
                }

                /**
                 * 激励广告跳过视频
                 */
                @Override
                public void onSkippedVideo() {

                }

                /**
                 * 激励广告视频栏单击
                 */
                @Override
                public void onAdVideoBarClick() {

                }

                /**
                 * 激励广告下载完成
                 */
                @Override
                public void onDownloadFinished() {

                }

                /**
                 * 激励广告安装
                 */
                @Override
                public void onInstalled() {

                }
            });
        }else {
            //TODO 激励广告出错,作为失败处理
            if (callback != null){
                // A null reward controller is treated as a failed load.
                callback.onDialogError("激励视频加载失败");
            }
        }
    }


    /**
     * Created fresh in showDialog and nulled in showAd; it carries the delayed follow-up ad posted
     * by openAdFromJson.
     */
    private Handler handler;
    @Override
    public void showDialog(Activity activity, int dialogType, String jsonData, DialogAdController.DialogListener pCallback) {
        // Type 1 is accepted with any jsonData, but type 2 needs non-empty jsonData. On rejection,
        // the listener passed to this call hears the error.
        if (dialogType == 1 || (dialogType == 2 && !DeviceUtils.isNullOrEmpty(jsonData))){
            //打开弹窗广告
            callback = pCallback;
            // Cancels a delayed ad still pending from an earlier showDialog before the new one is
            // posted.
            if (handler != null){
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            // Runs only after callback and handler are set, since openAdFromJson reports through
            // the one and posts to the other.
            openAdFromJson(activity, dialogType, jsonData);
        }else {
            //TODO 参数出错
            if (pCallback != null){
                pCallback.onDialogError("参数出错");
            }
        }
    }

    /**
     * Relies on the handler that showDialog set just before. Parse or start failures are caught
     * and reported through onDialogError.
     */
    public void openAdFromJson(Activity activity, int dialogType, String jsonData){
        // Type 1 uses PageConfig and PullVideoDialogActivity, and type 2 uses CardInfo and
        // RewardVideoActivity2; other types do nothing.
        if (dialogType == 1){
            try {
                //广告卡片
                JSONObject obj = new JSONObject(jsonData);
                PageConfig pageConfig = new PageConfig();
                pageConfig.jsonToObject(obj);
                Intent intent = new Intent();

                intent.putExtra("ext_pull_video_dialog_model", pageConfig);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);

                // The delay defaults to 3 seconds, and a positive adConfig.time replaces it, so a
                // time of 5 gives 5000 ms in postDelayed.
                int delta = 3;
                if (pageConfig.adConfig.time > 0){
                    delta = pageConfig.adConfig.time;
                }

                // The follow-up ad is shown from the card's ad type and code with no extra JSON,
                // so its action and task ids stay empty.
                handler.postDelayed(new Runnable()
                {
                    /** 
                     * 延迟加载弹窗之后的广告
                     */ 
                    @Override 
                    public void run()  
                    { 
                     //加载弹出广告
                      invokeShowAd(RewardAdHelper.this,activity, pageConfig.adConfig.adType, pageConfig.adConfig.adCode, null);
                    } 
                }, delta * 1000);

            }catch (Exception e){
                // Any exception, including a JSON parse error or a missing handler, is reported as
                // a parameter error to the stored listener.
                if (callback != null){
                    callback.onDialogError("参数出错");
                }
            }
        }else {
            if (dialogType == 2){
                try {
                    //弹窗卡片
                    JSONObject obj = new JSONObject(jsonData);
                    CardInfo cardInfo = new CardInfo();
                    cardInfo.jsonToObject(obj);
                    Intent intent = new Intent();
                    // Each card type has its own extra key, matching the activity it starts.
                    intent.putExtra("ext_pull_video_dialog_2_model", cardInfo);
                    intent.setClass(activity, RewardVideoActivity2.class);
                    activity.startActivity(intent);

                    // Same timing rule as type 1: 3 seconds unless adConfig.time is positive.
                    int delta = 3;
                    if (cardInfo.adConfig.time > 0){
                        delta = cardInfo.adConfig.time;
                    }

                    handler.postDelayed(new Runnable()
                    {
                        /**
                         * 延迟加载弹窗之后的广告
                         */
                        @Override
                        public void run()
                        {
                            //加载弹出广告
                            invokeShowAd(RewardAdHelper.this,activity, cardInfo.adConfig.adType, cardInfo.adConfig.adCode, null);
                        }
                    }, delta * 1000);
                }catch (Exception e){
                    // This goes to the stored listener, so a dismissDialog before this point
                    // silences it.
                    if (callback != null){
                        callback.onDialogError("参数出错");
                    }
                }
            }
        }


    }



    @Override
    public void dismissDialog() {
        // Only the listener is dropped; a delayed ad already posted still runs, but its reports
        // are skipped by the null checks.
        if (callback != null){
            callback = null;
        }
    }



}
