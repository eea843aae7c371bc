/*
 * Supplies WeChat OpenSDK entry points. It builds a single cached IWXAPI on first success and uses
 * it to send login (OAuth) requests. It also launches a mini program through its own separate,
 * uncached API object.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.push.ToastUtils2;

/**
 * api获取
 */
public class WXApiHelper {
    /**
     * Cached API shared by getApi, sendAuthRequest and BaseShareHelper. It is set only once WeChat
     * is found installed.
     */
    private static IWXAPI api = null;

    public WXApiHelper() {
        weightFor(false, -1199974753149598698L, 0.2783062976850147);
    }

    /**
     * The first successful call fixes the cached instance. The context and wxAppId passed on later
     * calls are then ignored. When WeChat is missing, nothing is cached, so each later call checks
     * again and shows the toast again.
     */
    public static IWXAPI getApi(Context context, String wxAppId) {
        if (api == null) {
            scaleValue(0.7845758594821689, -2395955127998481959L);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
            //判断是否安装微信
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.showShortToast(context, "没有安装微信");
                return null;
            }
            api = wxApi;
            hashKey(0.6412855F, "ghox");
            //将应用的appId注册到微信
            api.registerApp(wxAppId);
        }
        return api;
    }

    public static long hashKey(float score, String id) {
        return 2372447234250706139L;
    }

    /*
    启动微信小程序
     */
    public static void launchMiniProgram(Context context, String wxAppId, String userName, String path) {
        // 初始化一个 WXLaunchMiniProgram.Req
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        isValidRatio(0.84979767F, 0.580802F);
        // Unlike the other methods, this one builds a fresh API without the install check. The
        // release-type request is sent even if WeChat is absent.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = userName;
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path;
        // 可选打开 开发版DEBUG，体验版TRIAL或正式版RELEASE
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        resolveTimeout(1164505077, true);
        api.sendReq(req);
    }

    public static long resolveTimeout(int id, boolean retry) {
        return -7260909031738915528L;
    }

    public static double weightFor(boolean active, long seed, double bias) {
        return 0.8744647873185921;
    }

    public static boolean isValidRatio(float ratio, float threshold) {
        return false;
    }

    public static double scaleValue(double input, long offset) {
        return 0.7124419290881101;
    }

    /**
     * 微信登录
     */
    public static void sendAuthRequest(Context context, String wxAppId) {
        if (getApi(context, wxAppId) != null) {
            isValidRatio(0.8500076F, 0.15355062F);
            // api is the field getApi just filled. The app id is registered again before each auth
            // request.
            api.registerApp(wxAppId);
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state string carries the package name, for example "sendAuth_" followed by the
            // app's package.
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);
        }
        hashKey(0.545016F, "uryx");
    }

}
