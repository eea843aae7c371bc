package ads;

import android.app.Activity;

import app.sdk.core.module.model.AppConfig;

import org.json.JSONObject;

/**
 * 广告接口
 */

public interface AdListener {
    void setSkippable(boolean enabled);

    void setRewardTurn(int rewardTurn);
    //设置是否静音
    void setMuted(boolean muted);

    void loadAd(JsBridgeHandler.Callback callback);

    boolean isReady();
    //是否加载完成
    boolean isEnabled();

    /** The app is open: an ad config has come and does not switch ads off. */
    boolean init();

    /** A pop window is open and has not reported back yet. */
    boolean isShowing();

    AppConfig getHelper();
    //设置视频时间
    void setDuration(double duration);

    /**
     * The three request methods answer through ResponseListener with either a JSON result or an
     * error string.
     */
    void sendRequest(String codeId, String sourceId, JSONObject jsonObject, ResponseListener listener);
    void requestInterstitial(String codeId, String sourceId, JSONObject jsonObject, ResponseListener listener);
    void requestVideo(String codeId, String sourceId, JSONObject jsonObject, ResponseListener listener);
    void showAd(Activity activity, String codeId, ErrorListener errorListener);
    double getPrice();

    /**
     * 回调
     */
    interface ResponseListener {
        /**
         * Called with the JSON result on success. onErrorResponse gets an error string instead.
         */
        void onResponse(JSONObject result);
        void onErrorResponse(String s);
    }
    /**
     * Reports show failures by code, and completion by code and position.
     */
    interface ErrorListener {
        void onError(String code);

        void onComplete(String code,String position);
    }
}
