/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent pass the intent to the
 * IWXAPI for the configured app id, and the SDK answers through onReq or onResp. onResp branches
 * on the response type. Share results go out as a local broadcast of 1 or 0. Auth responses either
 * report denial or cancellation, or exchange the auth code with the backend for user info.
 * Mini-program returns re-fetch the user to record the bind state, then relaunch the app.
 * handleUserInfo and the failure handlers split on SdkManager's config: when enabled they drive
 * the login flow through SdkManager, otherwise they drive the bind flow through LoginStateHolder.
 */
package wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.net.request.RequestBuilder;
import app.login.SdkManager;

import org.json.JSONObject;

import app.wechat.LoginStateHolder;
import app.wechat.WXApiHelper;

import api.ApiEndpoints;
import user.UserInfo;

import app.push.ToastUtils2;

import app.module2.ModuleManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信回调Activity,处理登陆、分享和绑定的结果
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXApiHelper.getApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent; without it the launching intent would
        // be handled again.
        setIntent(intent);
        IWXAPI api = WXApiHelper.getApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Any nonzero errCode, including a user cancel, is broadcast as failure 0.
                if (resp.errCode != 0) {
                    sendShareResult(0);
                } else {
                    sendShareResult(1);
                }

                finish();
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                String toast = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginDenied();
                        toast = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the auth code. Any other response type
                        // sends no request and shows no toast before finishing.
                        if (resp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) resp).code;
                            //用授权code向后端获取用户信息
                            RequestBuilder.get(ApiEndpoints.getBaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", SdkManager.getInstance().getConfig().resolveUrl())
                                    .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                                        // finish() below does not wait for this request. Whichever
                                        // callback runs, its handlers use the application context
                                        // for toasts and preferences.
                                        @Override
                                        public void onError2(String error) {
                                            super.onError2(error);
                                            onUserInfoFailed(error);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            handleUserInfo(response);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        toast = "登陆取消";
                        break;
                    // Other auth error codes get no handling and no toast; the activity just
                    // finishes.
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(toast)) {
                    ToastUtils2.showShortToast(getApplicationContext(), toast);
                }
                finish();
                break;
            //微信绑定
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // The activity finishes first; the user request and the relaunch below still run
                // in this same call.
                finish();
                RequestBuilder.get(ApiEndpoints.getBaseUrl(), "v1/getuser").execute(new RequestBuilder.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        LoginStateHolder.getInstance().setLoggedIn(false);
                    }

                    @Override
                    public void onSuccess(UserInfo response) {
                        super.onSuccess(response);

                        // Binding counts as successful only when the response is non-null and
                        // isBound() returns true. On failure the WeChat response's errStr,
                        // captured from onResp, is reported as the reason.
                        boolean isSuccess = true;

                        if (response != null) {
                            isSuccess = response.isBound();
                        } else {
                            isSuccess = false;
                        }

                        QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                        if (isSuccess) {
                            statistics.params("bind_state", "微信绑定成功");
                        } else {
                            statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                        }
                        statistics.send();

                        LoginStateHolder.getInstance().setLoggedIn(isSuccess);
                    }
                });
                // 重新打开应用
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // If the package has no launch intent, nothing is relaunched. If startActivity
                // throws, onResp returns quietly; the activity has already finished either way.
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            default:
                finish();
                break;
        }
    }

    //保存本次登录信息,并继续登陆或绑定流程
    public void handleUserInfo(JSONObject data) {
        // Null data yields a null openid, which takes the failure branch in both modes.
        String openid = data == null ? null : data.optString("openid");
        // Enabled config means the login flow (onInitFailed or autoLoginWechat); otherwise it is
        // the bind flow (LoginStateHolder or bindWechat).
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            if (TextUtils.isEmpty(openid)) {
                saveLoginCache(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().onInitFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();

                saveLoginCache(true, openid, data.toString());
                SdkManager.getInstance().autoLoginWechat(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openid)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();

                saveLoginCache(false, null, null);
                LoginStateHolder.getInstance().setLoggedIn(false);
                ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();

                saveLoginCache(true, openid, data.toString());
                SdkManager.getInstance().bindWechat(getApplicationContext());
            }
        }
    }

    /**
     * true stores the openid and the raw response JSON under fixed keys, with the new account not
     * yet bound. false removes all three keys.
     */
    private void saveLoginCache(boolean hasLogin, String openId, String userInfoStr) {
        if (hasLogin) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userInfoStr);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * A failed backend call first clears any cached openid and details, then reports through the
     * same login/bind split as handleUserInfo.
     */
    public void onUserInfoFailed(String error) {
        saveLoginCache(false, null, null);
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + error).send();
            SdkManager.getInstance().onInitFailed("微信授权成功后,提交后端失败");
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * In bind mode only the logged-in state is cleared here; the "登陆被拒绝" toast is shown by onResp
     * in both modes.
     */
    public void onLoginDenied() {
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            SdkManager.getInstance().onInitFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Mirrors onLoginDenied, differing only in the failure message; onResp shows the "登陆取消" toast.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            SdkManager.getInstance().onInitFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginStateHolder.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for this
     * action get SHARE_RESULT, which is 1 for success and 0 for failure.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
