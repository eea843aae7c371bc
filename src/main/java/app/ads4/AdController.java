/*
 * Declares the account and ad-request operations the SDK exposes: listing coin info, login with an
 * access token, token storage, logout, POST requests and opening pages. Results come back through
 * the nested callback interfaces. Each has a success and an error method, except ResultCallback,
 * which carries a result type and JSON text.
 */
package app.ads4;

import android.app.Activity;

import app.sdk.core.module.model.UserCoinInfo;
import core.sdk.api.data.model.UserInfo;

import java.util.List;

import org.json.JSONObject;

public interface AdController {

    void fetchList(int type, boolean iscache, AdController.ListCallback listCallback);

    UserInfo getUserInfo();

    void saveToken(String token, String refreshToken);

    void login(String accessToken, AdController.LoginCallback loginCallback);

    void logout();

    void setLoginCallback(AdController.LoginCallback callback);

    /**
     * Reports through a LoginCallback, so the outcome arrives as UserInfo plus token, or as an
     * error string.
     */
    void postRequest(String url, JSONObject payload, AdController.LoginCallback loginCallback);

    void openPage(Activity activity, String s);

    void setResultCallback(AdController.ResultCallback resultCallback);

    interface ResultCallback {
        void onResult(String resultType, String jsonData);
    }

    interface StringCallback {
        void onStringSuccess(String data);
        void onStringError(String error);
    }

    interface ListCallback {
        void onList(List<UserCoinInfo> userInfoList);
        void onListError(String error);
    }

    interface LoginCallback {
        void onLoginSuccess(UserInfo userInfo, String token);
        void onLoginError(String error);
    }

    /**
     * The four ad request methods share one signature and report through StringCallback,
     * delivering either data or an error as text.
     */
    void requestBannerAd(String status, int adType, String adId, AdController.StringCallback StringCallback);

    void requestInterstitialAd(String status, int adType, String adId, AdController.StringCallback StringCallback);

    void requestRewardAd(String status, int adType, String adId, AdController.StringCallback StringCallback);

    void requestSplashAd(String status, int adType, String adId, AdController.StringCallback StringCallback);

}
