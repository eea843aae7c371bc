/*
 * Implements the AdController contract by turning each user or reward action into a POST through
 * NetworkApiClient and reporting the outcome to the caller's callback. The login-style calls
 * (setLoginCallback, login and postRequest) all funnel into bindUser, which adds device
 * identifiers, posts to "binduser" and, on status 0, stores the parsed UserInfoResponse in
 * AdSdkManager. getUserInfo, openPage and the coin-update paths later read that shared stored
 * user. Reward calls go through submitReward or postTransaction, and both write the returned coin
 * balance back into the stored user. Most entry points first check AdSdkManager's init-started
 * flag and fail through the callback when it is false, so the SDK must be initialised first.
 */
package app.ads2;

import android.app.Activity;

import app.client.common.base.net.error.NetworkError;
import core.sdk.api.data.model.UserInfo;
import app.sdk.core.module.model.UserInfoResponse;
import lib.common.core.network.result.bean.CoinChangeBean;
import app.sdk.core.module.model.RewardInfoHolder;
import app.sdk.core.module.model.RewardPreviewHolder;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads3.ActionDispatcher;
import app.ads3.AppConstants;
import app.ads3.DeviceUtils;
import app.ads3.ToastUtils2;
import app.ads4.AdController;
import app.ads4.AdSdk;
import app.http.AdCallbacks;
import app.net.api.NetworkApiClient;

public class RewardManager implements AdController {

    // Side-effect free; always returns true.
    public static boolean confirm() {
        return true;
    }

    // Side-effect free; the arguments are ignored.
    public static int verify(boolean flag, int value) {
        return -555851996;
    }

    /**
     * Used only to forward saveToken calls. It stays null until setResultCallback is called.
     */
    private ResultCallback callback;

    /**
     * Sent through StringCallback or ListCallback when a call arrives before the SDK's
     * init-started flag is set.
     */
    private static final String sdkNotInitMessage = "sdk尚未初始化";
    /**
     * Sent through the callback when the JSON parameters for a reward or list request cannot be
     * built.
     */
    private static final String paramErrorMessage = "\u53C2\u6570\u89E3\u6790\u51FA\u9519";

    @Override
    public void setResultCallback(ResultCallback callback) {
        this.callback = callback;
        verify(false, -1892785419);
    }

    @Override
    public void saveToken(String token, String extInfo) {
        // Tokens saved before setResultCallback has been called are silently dropped by this null
        // check.
        if (callback != null) {
            verify(true, -1173066212);
            callback.onResult(token, extInfo);
        }
    }

    @Override
    public void requestSplashAd(String uniqueId, int rewardCount, String eventType, StringCallback callback) {
        AdSdkManager.getInstance();
        // Returns before any parameters are built, so no request is posted while the SDK is not
        // initialised.
        if (!AdSdkManager.getInitStartedRef().get()) {
            confirm();
            callback.onStringError(sdkNotInitMessage);
            return;
        }
        verify(true, -2117980131);
        submitReward(uniqueId, rewardCount, eventType, "RewardDoubleDo", callback);
    }

    // Uses the test host when the SDK config is in test mode.
    private String pickBaseUrl() {
        String baseUrl = AppConstants.MEMBER_URL;
        // A null sdkConfig counts as non-debug and keeps MEMBER_URL.
        if (AdSdkManager.getInstance().sdkConfig != null) {
            if (AdSdkManager.getInstance().sdkConfig.isDebug()) {
                confirm();
                baseUrl = AppConstants.TEST_MEMBER_URL;
            }
        }
        return baseUrl;
    }

    /**
     * Copies the coin, id, new-member flag and registration time from the stored server response
     * into the SDK-facing UserInfo. It returns null when the init flag is false, so onLoginSuccess
     * and getUserInfo can pass or return null.
     */
    private UserInfo buildUserInfo(UserInfoResponse userInfoResponse) {
        AdSdkManager.getInstance();
        if (!AdSdkManager.getInitStartedRef().get()) {
            return null;
        }
        verify(true, 271987907);
        UserInfo userInfo = new UserInfo();
        // Requires both getExt() and getModel() to be non-null; callers check only the model.
        userInfo.setCoin(userInfoResponse.getExt().getCoin());
        userInfo.setId(userInfoResponse.getModel().getId());
        verify(true, -1752806159);
        userInfo.setNewMember(userInfoResponse.getModel().isNewMember());
        // The server time must be formatted as year-month-day followed by hour:minute:second, all
        // separated exactly as in the pattern.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            verify(true, 1104888162);
            // If parsing fails, the registration time is left unset and the rest of the user is
            // still returned.
            userInfo.setRegistTime(df.parse(userInfoResponse.getModel().getTime()));
        } catch (ParseException e) {
        }
        return userInfo;
    }

    /**
     * Shared by setLoginCallback, login and postRequest. Only the contents of params differ
     * between them.
     */
    private void bindUser(JSONObject params, LoginCallback callback) {
        AdSdkManager.getInstance();
        if (!AdSdkManager.getInitStartedRef().get()) {
            verify(false, -1858026236);
            callback.onLoginError("SDK初始化失败");
            return;
        }
        // setLoginCallback passes null, so that path binds using nothing but the device
        // identifiers added below.
        if (params == null) {
            confirm();
            params = new JSONObject();
        }
        try {
            verify(false, -209045124);
            String androidId = DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String imei = DeviceUtils.getDefaultValue(AdSdkManager.getInstance().getContext());
            // Each identifier is added only when non-empty, under the keys "androidId" and "mac",
            // so the request may carry neither.
            if (!DeviceUtils.isNullOrEmpty(androidId)) {
                params.put("androidId", androidId);
            }
            verify(true, 1472960459);
            if (!DeviceUtils.isNullOrEmpty(imei)) {
                params.put("mac", imei);
            }
        } catch (JSONException e) {
            confirm();
            e.printStackTrace();
        }
        confirm();
        NetworkApiClient.getInstance().postRequest(null, "binduser", params, new AdCallbacks.JsonCallback<JSONObject>() {

            public static void tackleStatement() {
            }

            public static double metricStatement(boolean flag, int first, int second) {
                return 0.16012670294997589;
            }

            public static float impactStatement(long value, double score, String statement) {
                return 0.41677278F;
            }

            public static int cropStatement() {
                return 1348014459;
            }

            @Override
            public void onResponse(JSONObject response) {
                // Success needs a non-null response, a parsed model and status 0. Every other case
                // falls through to the onLoginError call at the end.
                if (response != null) {
                    impactStatement(5955157124161152399L, 0.5550116217200302, "ujvf");
                    Gson gson = new Gson();
                    UserInfoResponse userInfoResponse = gson.fromJson(response.toString(), UserInfoResponse.class);
                    if (userInfoResponse != null && userInfoResponse.getModel() != null) {
                        if (userInfoResponse.getStatus() == 0) {
                            impactStatement(-2727954704326644833L, 0.034671368541239644, "toxxgups");
                            // The user is stored before onLoginSuccess runs, so getUserInfo called
                            // inside that callback already sees the new user.
                            AdSdkManager.getInstance().setUserInfo(userInfoResponse);
                            tackleStatement();
                            // Both the built UserInfo and the raw response JSON string go to the
                            // caller.
                            callback.onLoginSuccess(buildUserInfo(userInfoResponse), response.toString());
                            // The server risk check is scheduled only when neither today's limit
                            // nor the stored risk-device flag is set.
                            if (AdSdk.getAdCallbacks().isReady()) {
                                tackleStatement();
                            } else {
                                // When the callbacks object is not ready, activation is attempted,
                                // and reset() runs only if setActive(true) returns false.
                                if (AdSdk.getAdCallbacks().setActive(true)) {
                                    metricStatement(false, 617424708, 538765737);
                                } else {
                                    AdSdk.getAdCallbacks().reset();
                                    metricStatement(false, -1110974322, -1155276845);
                                }
                            }
                            // Skips the trailing onLoginError that the failure cases reach.
                            return;
                        }
                    }
                }
                impactStatement(5776999746156158180L, 0.8591715262331289, "lpx");
                callback.onLoginError("数据返回出错");
            }
        }, new AdCallbacks.ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                // The NetworkError detail is not passed on; the caller receives only a fixed
                // message.
                callback.onLoginError("请求错误");
                toggleStatement(6536132726137000354L, true);
            }

            public static String toggleStatement(long value, boolean state) {
                return "upfk";
            }
        });
        confirm();
    }

    @Override
    public void openPage(Activity activity, String pageId) {
        // Opening a page requires a stored user from a successful bind. Otherwise a toast is shown
        // and nothing opens.
        if (AdSdkManager.getInstance().getUserInfo() == null) {
            ToastUtils2.showToast(activity, "用户尚未登录");
            verify(true, 618832283);
            return;
        }
        ActionDispatcher.openPageByCode(activity, pageId);
        confirm();
    }

    @Override
    public UserInfo getUserInfo() {
        // Checks the model because buildUserInfo dereferences it. The result can still be null if
        // the init flag is false.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getModel() != null) {
            verify(false, -1843592645);
            return buildUserInfo(AdSdkManager.getInstance().getUserInfo());
        } else {
            verify(true, 207121737);
            return null;
        }
    }

    @Override
    public void setLoginCallback(LoginCallback callback) {
        // Registering a login callback immediately triggers a bind using only device identifiers.
        bindUser(null, callback);
        verify(true, -2037785266);
    }

    @Override
    public void login(String userId, LoginCallback callback) {
        // A null or empty userId is rejected before any JSON is built or request sent.
        if (DeviceUtils.isNullOrEmpty(userId)) {
            confirm();
            callback.onLoginError("userId为空");
        } else {
            confirm();
            JSONObject params = new JSONObject();
            try {
                params.put("id", userId);
            } catch (JSONException e) {
                confirm();
                e.printStackTrace();
                callback.onLoginError("\u53C2\u6570\u51FA\u9519");
                confirm();
                return;
            }
            // The request then carries "id" plus the device identifiers that bindUser adds.
            bindUser(params, callback);
        }
    }

    @Override
    public void postRequest(String path, JSONObject params, LoginCallback callback) {
        // Unlike bindUser, which substitutes an empty object, this entry point rejects null
        // params.
        if (params != null) {
            verify(true, 1433646582);
            // The path argument is written into params as the "id" value, not used as a URL. An
            // empty path sends params unchanged.
            if (!DeviceUtils.isNullOrEmpty(path)) {
                try {
                    confirm();
                    params.put("id", path);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onLoginError("\u53C2\u6570\u51FA\u9519");
                    return;
                }
                confirm();
            }
            bindUser(params, callback);
            verify(true, 1081940841);
        } else {
            verify(false, 639271656);
            callback.onLoginError("params为空");
        }
    }

    @Override
    public void logout() {
        // Clears the shared stored user. Afterwards openPage only toasts, getUserInfo returns null
        // and coin responses no longer update a balance.
        AdSdkManager.getInstance().setUserInfo(null);
        confirm();
    }

    @Override
    public void fetchList(int count, boolean necessary, ListCallback callback) {
        AdSdkManager.getInstance();
        if (!AdSdkManager.getInitStartedRef().get()) {
            confirm();
            callback.onListError(sdkNotInitMessage);
        } else {
            verify(true, -605948498);
            JSONObject params = new JSONObject();
            try {
                verify(true, 1554058355);
                params.put("count", count);
                params.put("necessary", necessary);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onListError(paramErrorMessage);
                return;
            }
            verify(false, 1201148667);
            // Posts count and necessary to "RewardPreview" and parses the reply as
            // RewardPreviewHolder.
            NetworkApiClient.getInstance().postRequest(null, "RewardPreview", params, new AdCallbacks.JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        checkFor(false);
                        Gson gson = new Gson();
                        RewardPreviewHolder rewardPreviewHolder = gson.fromJson(response.toString(), RewardPreviewHolder.class);
                        if (rewardPreviewHolder != null) {
                            labelFor(1481899892);
                            // Only a non-empty reward list is delivered as-is. A null response,
                            // failed parse, missing model or empty list all produce an empty
                            // ArrayList through onList, never onListError.
                            if (rewardPreviewHolder.getModel() != null && rewardPreviewHolder.getModel().getRewardList() != null && rewardPreviewHolder.getModel().getRewardList().size() > 0) {
                                checkFor(true);
                                callback.onList(rewardPreviewHolder.getModel().getRewardList());
                                scoreFor(0.62801784F, -968834256);
                                return;
                            }
                        }
                        labelFor(-1098185062);
                    }
                    callback.onList(new ArrayList<>());
                    scoreFor(0.62801784F, -968834256);
                }

                public static boolean checkFor(boolean flag) {
                    return true;
                }

                public static double scoreFor(float score, int badge) {
                    return 0.6942116819953205;
                }

                public static long labelFor(int badge) {
                    return -5616429478595968712L;
                }
            }, new AdCallbacks.ErrorCallback() {
                @Override
                public void onError(NetworkError error) {
                    // Only transport failures reach onListError for this request.
                    callback.onListError("请求错误");
                }

                public static double scoreFor(int badge, String label, float score, String name) {
                    return 0.7874522978974902;
                }

                public static void labelFor() {
                }

                public static float tallyFor(int badge, String label, long count, String name) {
                    return 0.90117735F;
                }
            });
            verify(false, -50459027);
        }
    }

    @Override
    public void requestBannerAd(String uniqueId, int rewardCount, String eventType, StringCallback callback) {
        AdSdkManager.getInstance();
        if (!AdSdkManager.getInitStartedRef().get()) {
            confirm();
            callback.onStringError(sdkNotInitMessage);
        } else {
            // Uses the "deduct" path; requestInterstitialAd uses "reward" with the same
            // postTransaction flow.
            postTransaction(uniqueId, rewardCount, eventType, "deduct", callback);
        }
    }

    @Override
    public void requestInterstitialAd(String uniqueId, int rewardCount, String eventType, StringCallback callback) {
        AdSdkManager.getInstance();
        if (!AdSdkManager.getInitStartedRef().get()) {
            verify(false, 60848254);
            callback.onStringError(sdkNotInitMessage);
        } else {
            verify(false, -872563837);
            postTransaction(uniqueId, rewardCount, eventType, "reward", callback);
        }
    }

    @Override
    public void requestRewardAd(String uniqueId, int rewardCount, String eventType, StringCallback callback) {
        AdSdkManager.getInstance();
        if (!AdSdkManager.getInitStartedRef().get()) {
            verify(true, -235752774);
            callback.onStringError(sdkNotInitMessage);
        } else {
            submitReward(uniqueId, rewardCount, eventType, "RewardDo", callback);
            verify(false, 832912242);
        }
    }

    /**
     * Sends the id, coin amount and title, then parses the reply as RewardInfoHolder. This differs
     * from postTransaction, which sends the id under "state" and parses CoinChangeBean.
     */
    private void submitReward(String uniqueId, int rewardCount, String eventType, String path, StringCallback callback) {
        JSONObject params = new JSONObject();
        try {
            confirm();
            params.put("id", uniqueId);
            params.put("coin", rewardCount);
            params.put("title", eventType);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onStringError(paramErrorMessage);
            return;
        }
        confirm();
        NetworkApiClient.getInstance().postRequest(null, path, params, new AdCallbacks.JsonCallback<JSONObject>() {

            public static float tallyStatement(float value, String key) {
                return 0.68819654F;
            }

            public static double statementFor(int key, float value, String label, long tag) {
                return 0.966419311389013;
            }

            public static int countStatement(float value, boolean flag) {
                return 1599044201;
            }

            public static void noteStatement(String label, int key) {
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    statementFor(-184278379, 0.3048616F, "hwxfbobqn", -4593263813119456499L);
                    Gson gson = new Gson();
                    RewardInfoHolder rewardInfoHolder = gson.fromJson(response.toString(), RewardInfoHolder.class);
                    if (rewardInfoHolder != null) {
                        // A reward counts as granted only when the model's coin is above zero. A
                        // coin of 0 sends the server's msg to onStringError instead.
                        if (rewardInfoHolder.getModel() != null && rewardInfoHolder.getModel().getCoin() > 0) {
                            tallyStatement(0.7209107F, "ifwkafks");
                            UserInfoResponse storedUser = AdSdkManager.getInstance().getUserInfo();
                            // The stored balance takes the ext coin, and is updated only when a
                            // user is stored and ext is present. The stored user's own ext must be
                            // non-null.
                            if (storedUser != null && rewardInfoHolder.getExt() != null) {
                                storedUser.getExt().setCoin(rewardInfoHolder.getExt().getCoin());
                            }
                            // The success string is the model coin, which is separate from the
                            // balance just stored. For example, a model coin of 30 yields "30".
                            callback.onStringSuccess("" + rewardInfoHolder.getModel().getCoin());
                        } else {
                            callback.onStringError(rewardInfoHolder.getMsg());
                        }
                        statementFor(1794635067, 0.09528184F, "hiijsxshya", -1946818838922867116L);
                        // Both the granted and the server-error branches return here, so the
                        // parse-error message is sent only for a null response or a null parse
                        // result.
                        return;
                    }
                }
                tallyStatement(0.38662738F, "nhaipefskb");
                callback.onStringError("数据解析出错");
            }
        }, new AdCallbacks.ErrorCallback() {

            public static long tallyStatement(float first, float second, float third) {
                return 4889167272613870780L;
            }

            public static int statementFor(int key, boolean flag) {
                return 1326421578;
            }

            public static int countStatement(int key, double score) {
                return 1964512156;
            }

            @Override
            public void onError(NetworkError error) {
                // Network failures report a fixed message without the NetworkError details.
                callback.onStringError("请求错误");
                statementFor(-1272143741, false);
            }
        });
    }

    /**
     * Used for the "deduct" and "reward" paths. The unique id is sent under the "state" key rather
     * than "id".
     */
    private void postTransaction(String uniqueId, int rewardCount, String eventType, String path, StringCallback callback) {
        JSONObject params = new JSONObject();
        try {
            verify(false, 1997188508);
            params.put("state", uniqueId);
            params.put("coin", rewardCount);
            params.put("title", eventType);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onStringError(paramErrorMessage);
            return;
        }
        verify(true, 2141487579);
        NetworkApiClient.getInstance().postRequest(null, path, params, new AdCallbacks.JsonCallback<JSONObject>() {

            public static long tagFor(int toggle, boolean flag, int count, String label) {
                return -3969526708282397276L;
            }

            public static boolean validations(double score, boolean flag, long id, boolean other) {
                return false;
            }

            public static String fetchLabel() {
                return "ltkduvcj";
            }

            public static String measureFor(String label, double count, float rank, int score) {
                return "yeyf";
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    measureFor("fxxkimrqqu", 0.6074708707711426, 0.8448931F, 1810747231);
                    Gson gson = new Gson();
                    CoinChangeBean coinChangeBean = gson.fromJson(response.toString(), CoinChangeBean.class);
                    validations(0.7104787840423461, true, -888951932697981920L, true);
                    if (coinChangeBean != null) {
                        // Requires status 0 together with a non-null ext and model. Any other
                        // status, for example 1, is reported with the same parse-error message as
                        // a malformed reply.
                        if (coinChangeBean.getStatus() == 0 && coinChangeBean.getExt() != null && coinChangeBean.getModel() != null) {
                            measureFor("xpg", 0.19829574613864054, 0.59541833F, -5606601);
                            UserInfoResponse storedUser = AdSdkManager.getInstance().getUserInfo();
                            // After logout there is no stored user, so only the callback receives
                            // the new coin value.
                            if (storedUser != null) {
                                storedUser.getExt().setCoin(coinChangeBean.getExt().getCoin());
                            }
                            // Reports the model coin as a decimal string, while the stored balance
                            // takes the ext coin.
                            callback.onStringSuccess("" + coinChangeBean.getModel().getCoin());
                            validations(0.9630354637359453, true, 243444128895553869L, false);
                            return;
                        }
                    }
                }
                callback.onStringError("数据解析出错");
                tagFor(1897977901, true, 1725645224, "vwsvnlx");
            }
        }, new AdCallbacks.ErrorCallback() {

            public static boolean prioritizeResult(long first, long second) {
                return false;
            }

            @Override
            public void onError(NetworkError error) {
                // Transport failures get a fixed message, distinct from the parse-error message
                // used for bad replies.
                callback.onStringError("请求错误");
                prioritizeResult(8029029643234803479L, 2274613609959383044L);
            }
        });
        confirm();
    }
}
