/*
 * Runs an Alipay account authorization and then binds the returned auth code on the app's server.
 * setSdkInfo must be called first, or each network step logs an error and returns without
 * reporting a result. Both entry points need appId and pid; getThirdAppId fetches them and then
 * re-enters login or loginSilently, depending on zfbAuthFlag. The silent path builds a sorted,
 * URL-encoded parameter string and has the server sign it. It then runs AuthTask on a worker
 * thread and parses the result on the main thread, while the other path uses OpenAuthTask with an
 * authorization URL. Both paths end in bindAlipay2, and outcomes reach the caller through
 * notifyResult.
 */
package app.auth.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiEndpoints;
import authapi.AdLock;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthProvider implements AdLock {

    private final String TAG = AlipayAuthProvider.class.getSimpleName();

    /**
     * Callback for the current attempt; each login call replaces it and notifyResult clears it
     * after the first result.
     */
    private AuthCallback callback;
    private QfqSdkInfo sdkInfo;
    /**
     * Filled from the AlipayPrivateKeyGet response; buildAuthParams falls back to a fixed value
     * when it is empty.
     */
    private String pid;
    /**
     * An empty appId makes both login paths fetch it first; once set, this instance never requests
     * it again.
     */
    private String appId;
    /**
     * Unsigned content built by startZfbAuth2; the sign response appends "&sign=..." to it, and
     * the worker thread reads the final value.
     */
    private String authParams;
    /**
     * True for loginSilently and false for login; it tells the getThirdAppId response which entry
     * point to re-enter.
     */
    private boolean zfbAuthFlag;
    /**
     * Both fields are static, so they are shared by every instance and rebuilt on each auth start.
     * The task reads authParams when it runs, not when it is built.
     */
    private static Runnable signTask;
    private static Handler resultHandler;//用于子线程和主线程进行交互

    public AlipayAuthProvider() {
    }


    /**
     * 设置 QfqSdkInfo
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 静默登录(启动支付宝授权)
     */
    @Override
    public void loginSilently(Activity activity, String thirdAppId, int paramType, AuthCallback callback) {
        zfbAuthFlag = true;
        this.callback = callback;
        //判断服务端是否返回了支付宝配置信息，若未返回，先获取然后启动支付宝授权
        if (TextUtils.isEmpty(appId)) {
            // After a successful fetch, the response calls loginSilently again with the stored
            // callback, and that call takes the else branch.
            getThirdAppId(activity, thirdAppId, paramType);
        } else {
            // 启动支付宝授权
            startZfbAuth2(activity, callback);
        }
    }

    /**
     * 唤起支付宝授权
     */
    @Override
    public void login(Activity activity, String thirdAppId, int paramType, AuthCallback callback) {
        this.callback = callback;
        // 不是静默登录授权
        zfbAuthFlag = false;
        // 尚未获取支付宝平台应用id，先获取
        if (TextUtils.isEmpty(appId)) {
            getThirdAppId(activity, thirdAppId, paramType);
        } else {
            HashMap<String, String> map = new HashMap<>();
            // appId is concatenated without encoding; the branch above guarantees it is non-empty
            // here.
            map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            String authWay = "qfq_alipay_" + thirdAppId;
            final OpenAuthTask task = new OpenAuthTask(activity);
            // OpenAuthTask reports back through onOpenAuthResult with its result code, memo and
            // data bundle.
            task.execute(authWay, OpenAuthTask.BizType.AccountAuth, map, (i, s, bundle) -> onOpenAuthResult(activity, i, s, bundle), false);

        }

    }

    @Override
    public void getThirdAppId(Activity activity, String thirdAppId, int paramType){
        // Without sdkInfo or its loader this only logs and returns, so the caller's callback never
        // receives a result.
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        //只需要请求一次用于获取pid、appId信息,存在值证明已经请求过
        if (TextUtils.isEmpty(appId)) {
            JSONObject objRequest = new JSONObject();
            try {
                objRequest.put("_appid", thirdAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", objRequest, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        // A null response or any status other than 0 is an error; a missing model
                        // object throws, and the catch below routes that to onErrorResponse.
                        if (jsonObject != null && jsonObject.optInt("status") == 0) {
                            JSONObject jsonModel = jsonObject.optJSONObject("model");
                            appId = jsonModel.optString("aliPayId");
                            pid = jsonModel.optString("pid");

                            if (!TextUtils.isEmpty(appId)) {
                                // 静默登录回调
                                if (zfbAuthFlag) {
                                    // The stored callback is passed along so the original caller
                                    // still gets the final result.
                                    loginSilently(activity, thirdAppId, paramType, getCallback());
                                } else {
                                    // 正常登录
                                    login(activity, thirdAppId, paramType, getCallback());
                                }
                            } else {
                                Log.e(TAG, "getThirdAppId 支付宝授权失败："+"支付宝平台应用id为空");
                                notifyResult(false, "支付宝平台应用id为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String msg) {
                    Log.e(TAG, "getThirdAppId 支付宝授权失败：" + msg);
                    notifyResult(false, "获取支付宝平台应用id失败");
                }
            });
        }

    }

    /**
     * 启动支付宝授权
     */
    public void startZfbAuth2(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // This id becomes target_id in the signed parameters.
        String reqId = newRequestId();

        //拼接出需要签名的数据
        String authParams = buildQueryString(buildAuthParams(reqId, true));
        // Kept in the field because the asynchronous sign response appends to it.
        this.authParams = authParams;

        JSONObject objRequest = new JSONObject();
        try {
            // This is the SDK's own app id, not the fetched Alipay appId.
            objRequest.put("_appid", sdkInfo.getAppId());
            objRequest.put("content", authParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG,"请求参数："+objRequest.toString());

        //得到支付宝签名
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", objRequest, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e(TAG, "onResponse: sign"+jsonObject.toString());
                try {
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        JSONObject jsonModel = jsonObject.optJSONObject("model");
                        String sign = jsonModel.optString("sign");

                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended as returned, without URL encoding, after
                            // the already encoded parameters.
                            AlipayAuthProvider.this.authParams += "&sign=" + sign;
                            Log.e(TAG, "startZfbAuth()>> sign:" + AlipayAuthProvider.this.authParams);

                            // Rebuilt on every successful sign, so the task captures this call's
                            // activity.
                            signTask = null;
                            if (signTask==null){
                                signTask =()->{
                                    AuthTask task = new AuthTask(activity);
                                    // authV2 waits for Alipay's answer, so it runs on the thread
                                    // started below; its result map reaches the main thread as a
                                    // message with what 0.
                                    Map<String, String> authResult = task.authV2(AlipayAuthProvider.this.authParams, true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = authResult;
                                    resultHandler.sendMessage(msg);
                                };
                            }
                            new Thread(signTask).start();
                        } else {
                            Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                            notifyResult(false, "支付宝签名为空");
                        }

                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(TAG, "getThirdAppId 支付宝签名为空："+msg);
                notifyResult(false, "获取支付宝签名为空");
            }
        });
        // The handler is recreated on the main looper on each call, and the worker posts to
        // whichever handler the static field holds when it finishes.
        resultHandler = null;
        if (resultHandler==null){
            resultHandler = new Handler(Looper.getMainLooper()){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Map<String, String> authResult = (Map<String, String>) msg.obj;
                    String resultStatus = authResult.get("resultStatus");
                    // resultStatus 为"9000"且 result_code 为"200"代表授权成功
                    if (!TextUtils.isEmpty(resultStatus)) {

                        // 获取授权结果
                        String resultInfo = authResult.get("result");
                        if (resultStatus.equals("9000")) {
                            String[] resultParams = splitAuthResult(resultInfo);
                            String auth_code = "";
                            String result_code = "";
                            // Each param is matched by substring and split on "=", keeping the
                            // text between the first and second "="; result_code is tested first,
                            // so "result_code=200" gives "200" and "auth_code=abc" gives "abc".
                            for (String param : resultParams) {
                                if (param.contains("result_code")) {
                                    result_code = param.split("=")[1];
                                } else if (param.contains("auth_code")) {
                                    auth_code = param.split("=")[1];
                                }
                            }

                            // If result_code never appears it stays empty, and the user gets the
                            // generic failure.
                            if (result_code.equals("200")) {
                                // 授权成功，提交 auth code 到服务端绑定
                                bindAlipay2(activity, auth_code);
                            } else {
                                notifyResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            notifyResult(false, "用户中途取消");
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    /**
     * 解析授权结果
     */
    private String[] splitAuthResult(String resultInfo) {
        // Drops the final character before splitting on "&", so "a=1&b=2x" becomes ["a=1", "b=2"].
        resultInfo = resultInfo.substring(0, resultInfo.length() - 1);
        String[] strings = resultInfo.split("&");
        return strings;
    }

    /**
     * 支付宝授权登录 回调处理
     *
     * @param resultCode  结果码
     * @param memo        结果信息
     * @param resultData 结果
     */
    private void onOpenAuthResult(Activity activity, int resultCode, String memo, Bundle resultData) {
        // 9000 carries the auth code in the bundle under "auth_code"; 4001 is reported as Alipay
        // not being installed.
        if (resultCode == 9000) {
            String auth_code = resultData.getString("auth_code");

            // 将支付宝返回的授权码传给后台绑定
            bindAlipay2(activity, auth_code);
        } else if (resultCode == 4001) {
            // 未安装支付宝
            notifyResult(false, "未安装支付宝");
        } else {
            // 支付宝授权失败
            notifyResult(false, "支付宝授权失败！");
        }

    }

    /**
     * 绑定支付宝授权信息
     *
     * @param auth_code 支付宝授权的code
     */
    private void bindAlipay2(Activity activity, String auth_code) {
        // As in the other network steps, a missing sdkInfo or loader ends the attempt without
        // calling the callback.
        if (sdkInfo == null) {
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject objRequest = new JSONObject();
        try {
            objRequest.put("code", auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", objRequest, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        // 回调绑定结果
                        if (getCallback() != null) {
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                notifyResult(true, "支付宝绑定成功");
                            } else {
                                // The message combines the status with the server's msg, so status
                                // 3 with msg "x" gives "3：x".
                                notifyResult(false, status + "：" + jsonObject.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                Log.e(TAG, "bindAlipay 支付宝授权失败: " + msg);
                notifyResult(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * 组合用于账户授权的参数
     */
    private Map<String, String> buildAuthParams(String session, boolean useRsa2) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", appId);

        String pid = this.pid;
        if (TextUtils.isEmpty(pid)){
            pid = "ALIPAY_PID_PLACEHOLDER";
        }
        params.put("pid", pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        // target_id carries the per-request id from newRequestId.
        params.put("target_id", session);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        //签名类型
        params.put("sign_type", useRsa2 ? "RSA2" : "RSA");

        return params;
    }

    /**
     * 支付宝授权需要的参数连接成符合格式的string
     */
    private String buildQueryString(Map<String, String> paramMap) {
        // Keys are sorted in natural String order, so "apiname" comes before "app_id" and
        // "app_name". The last pair is appended separately to avoid a trailing "&", so {b=2, a=1}
        // gives "a=1&b=2".
        List<String> keys = new ArrayList<String>(paramMap.keySet());
        Collections.sort(keys);
        StringBuilder queryString = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            queryString.append(encodeParam(key, paramMap.get(key), true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        return queryString.append(encodeParam(lastKey, paramMap.get(lastKey), true)).toString();
    }

    private String encodeParam(String key, String value, boolean encoding) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encoding) {
            try {
                // Values are URL-encoded as UTF-8 while keys are written as they are; if the
                // charset is rejected, the raw value is used.
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 新建请求id：时间戳加随机数，取前 15 位
     */
    private static String newRequestId() {
        // Ten characters of month, day, hour, minute and second, followed by the decimal text of a
        // random int, which may begin with "-". Cutting to 15 characters keeps the timestamp plus
        // five characters of the random part.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String nowDate = sdf.format(new Date());
        nowDate += new Random().nextInt();
        nowDate = nowDate.substring(0, 15);
        return nowDate;
    }

    private String getBaseUrl() {
        // Debug SDK info selects the test host, and the chosen base passes through
        // ApiEndpoints.resolve.
        return ApiEndpoints.resolve(sdkInfo != null && sdkInfo.isDebug() ? "http://nb.test.app.example/" : "https://nb.app.example/");
    }

    private AuthCallback getCallback() {
        return callback;
    }

    /**
     * Clearing the callback after one call drops any later result for the same attempt, for
     * example a bind response that arrives after a failure was already reported.
     */
    private void notifyResult(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onResult(isSuccess, msg);
            callback = null;
        }
    }

}
