/*
 * Implements the charge flow by sending requests through the AdSdk reward factory and showing
 * reward dialogs with AdManager. chargeHome asks charge/home. When its model has welcome equal to
 * 1, it fetches charge/welcome, parses it with Gson, updates the coin count and shows a dialog.
 * Choosing the multiple option in that dialog loads a rewarded ad, and a granted reward posts to
 * charge/multipledo, which opens a second dialog. handlePaymentResult logs in through the banner
 * factory, and checkUpdate shows an update dialog from the popup helper's update model.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.reward.model.ApiResponse;
import app.reward.model.UserAccount;

import ad.launch.AdManager;

import org.json.JSONObject;

import ads.AdListener.ResponseListener;

import ads.PopWindowLocator;

import app.ads4.AdController;
import app.ads4.AdSdk;

import app.push.AppInfoHelper;
import app.push.ToastUtils2;

import ad.nativeui.RewardDialogConfig;

import service.IChargeHelper;

import api.ApiEndpoints;

import update.UpdateDialog;

public class ChargeHelper implements IChargeHelper {


    /**
     * Static bridge that the welcome-flow lambda calls to run the multiple-reward request on the
     * given helper.
     */
    public static void chargeMultiple(ChargeHelper chargeHelper, Activity activity, String flag, String code, String title, String adCode, int multiple) {
        chargeHelper.requestMultipleCharge(activity, flag, code, title, adCode, multiple);
    }

    @Deprecated
    private void requestMultipleCharge(final Activity activity, final String flag, String code, final String title, final String adCode, final int multiple) {
        // The try covers JSONObject.put, which declares JSONException; any failure is only
        // printed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            AdSdk.getRewardFactory().requestInterstitial(ApiEndpoints.getBaseUrl(), "charge/multipledo", jsonObject, new ResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null) {
                            AdManager.loadDialog(activity, flag, new RewardDialogConfig().setTitle(title).setAdCode(adCode).setRewardCount(multiple + model.optInt("coin")), null);
                        }
                    } else if (!TextUtils.isEmpty(response.optString("msg"))) {
                        ToastUtils2.showShortToast(activity.getApplicationContext(), response.optString("msg"));
                    }
                }

                @Override
                public void onErrorResponse(String msg) {
                    ToastUtils2.showShortToast(activity.getApplicationContext(), msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handlePaymentResult(final AdController.LoginCallback callback, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            AdSdk.getBannerFactory().setLoginCallback(callback);
        } else {
            AdSdk.getBannerFactory().login(deviceId, callback);
        }
    }

    @Override
    public void onCoinResult(UserAccount userAccount) {
        // A null account is ignored; otherwise its coin count becomes the reward factory's reward
        // turn.
        if (userAccount != null) {
            AdSdk.getRewardFactory().setRewardTurn(userAccount.getCoin());
        }
    }

    @Deprecated
    @Override
    public void chargeHome(final Activity activity, final String flag) {
        final String baseUrl = ApiEndpoints.getBaseUrl();
        AdSdk.getRewardFactory().requestInterstitial(baseUrl, "charge/home", null, new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A null or empty response ends the flow quietly, and so do a non-zero status, a
                // missing model and any welcome value other than 1.
                if (response == null || TextUtils.isEmpty(response.toString())) {
                    return;
                }
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        if (model.optInt("welcome") == 1) {
                            AdSdk.getRewardFactory().requestInterstitial(baseUrl, "charge/welcome", null, new ResponseListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        String json = response != null ? response.toString() : null;
                                        if (TextUtils.isEmpty(json)) return;
                                        // The TypeToken keeps the full generic type so Gson fills
                                        // model as a ChargeWelcome; any parse exception is caught
                                        // below and only printed.
                                        ApiResponse<ChargeWelcome> apiResponse = new Gson().fromJson(json, new TypeToken<ApiResponse<ChargeWelcome>>() {
                                        }.getType());
                                        ChargeWelcome event = apiResponse != null ? apiResponse.model : null;
                                        if (apiResponse == null) return;
                                        if (apiResponse.status == 0 && event != null) {
                                            // The coin balance in ext is passed on before the
                                            // dialog opens, so the reward factory holds it while
                                            // the dialog is shown.
                                            onCoinResult(apiResponse.ext);
                                            final String title = event.title;
                                            final String adCode = event.adCode;
                                            final int rewardCount = event.rewardCount;
                                            // A missing extra gives a multiple count of 0.
                                            int multipleCount = event.extra == null ? 0 : event.extra.multipleCount;
                                            final RewardDialogConfig dialogData = new RewardDialogConfig().setTitle(title).setAdCode(adCode).setRewardCount(rewardCount).setMultipleCount(multipleCount);
                                            dialogData.setDisplayType(4);
                                            AdManager.loadDialog(activity, flag, dialogData, value -> {
                                                // Only a dialog result equal to the config's
                                                // multiple data starts a rewarded ad. Its ad code
                                                // comes from extra.reward, or is an empty string
                                                // when reward is null.
                                                if (value.equals(dialogData.getMultipleData())) {
                                                    ChargeWelcome.Reward reward = event.extra.reward;
                                                    AdManager.loadRewardedByCode(activity, reward == null ? "" : reward.adCode, (rewarded, rewardAmounts) -> {
                                                        if (rewarded) {
                                                            // Once the reward is granted, the multiple request
                                                            // uses extra.code and the welcome rewardCount, so
                                                            // the next dialog shows rewardCount plus the
                                                            // returned coin.
                                                            chargeMultiple(ChargeHelper.this, activity, flag, event.extra.code, title, adCode, rewardCount);
                                                        }
                                                    });
                                                }
                                            });
                                        } else if (!TextUtils.isEmpty(apiResponse.msg)) {
                                            ToastUtils2.showShortToast(activity.getApplicationContext(), apiResponse.msg);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onErrorResponse(String msg) {
                                    ToastUtils2.showShortToast(activity.getApplicationContext(), msg);
                                }
                            });
                        }
                    }
                }
            }

            // Errors from charge/home are ignored, unlike errors from the welcome request, which
            // are shown as a toast.
            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    @Override
    public void checkUpdate(final Activity activity, final boolean manual) {
        try {
            PopWindowLocator.getHelper().requestUpdate(updateModel -> {
                // The callback can arrive after the activity has closed, so a null or finishing
                // activity drops the result with no toast and no dialog.
                if (activity != null && !activity.isFinishing()) {
                    // With no model or no APK, a manual check shows the current version and
                    // nothing else, because the check below then also fails. With an APK and
                    // ignore equal to 1, the method returns before the dialog.
                    if (updateModel == null || TextUtils.isEmpty(updateModel.getApk())) {
                        if (manual) {
                            ToastUtils2.showShortToast(activity.getApplicationContext(), "当前已是最新版本" + AppInfoHelper.getVersionName(activity.getApplicationContext()));
                        }
                    } else if ((updateModel == null || updateModel.getIgnore() == 1)) {
                        return;
                    }
                    if (updateModel != null && !TextUtils.isEmpty(updateModel.getApk())) {
                        UpdateDialog updateDialog = new UpdateDialog(activity, updateModel);
                        updateDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
