/*
 * Runs the main-process startup and WeChat login flow around an ad SDK. `init` stores the config,
 * fills gaps from manifest metadata and builds the SDK init callback. `initSdk` or `start` then
 * hand that callback to `AdSdk`. On SDK success, the callback logs in with a stored openId or
 * through the API, then may bind WeChat and refresh the cached user. Each outcome goes through
 * `notifyInitResult`, which records `initSuccess` and replays it to the queued `StateCallback`s.
 * `init` must run before `start`, `initSdk` or `getWeChatAppId`, since they need `config` and
 * `initListener`.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.sdk.core.module.model.AppConfig;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.loader.impl.ConfigLoaderImpl;
import app.loader.impl.DataLoaderImpl;
import app.loader.impl.NetworkLoaderImpl;
import app.loader.impl.AdLoaderImpl;
import app.loader.impl.ReportEventLoaderImpl;
import app.loader.impl.StatisticsLoaderImpl;
import app.net.request.RequestBuilder;
import app.core.base.R;
import app.reward.model.ApiResponse;
import app.process.ConfigManager;
import app.sdk.core.privacy.PrivacyActivity;
import app.wechat.LoginStateHolder;
import app.module2.ModuleManager;
import wxsettings.WeChatSettings;

import ads.AnalyticsHelper;
import ads.AdUtils;
import ads.PopWindowLocator;

import app.settings3.Reloadable;
import app.settings3.StateCallback;
import app.settings3.WebConfigStore;

import app.push.AppInfoHelper;
import app.push.ToastUtils2;

import app.ads4.AdConfig;
import app.ads4.AdInitCallback;
import app.ads4.AdSdk;
import app.ads4.AdController;

import api.ApiEndpoints;
import user.UserInfo;
import user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * One eagerly created instance holds all state. The static helpers that take a `SdkManager`
 * argument let the anonymous callbacks below read and write its private fields.
 */
public class SdkManager {
    private static final String TAG = "acwk0";

    private Reloadable loginListener;

    private static final SdkManager mInstance = new SdkManager();
    /**
     * Written only by the process lifecycle observer: true on ON_START and false on ON_STOP. It is
     * static, so `reset` leaves it alone. It stays null until the first event.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    /**
     * Listeners waiting for the init or login outcome. `notifyInitResult` empties the list only
     * after a successful result, and `reset` empties it on `init`.
     */
    private final List<StateCallback> callbacks;
    private WeChatSettings wechatConfig;
    private AdInitCallback initListener;
    private WebConfigStore config;

    /**
     * Tri-state result. Null means no outcome since the last `init`, `start`, `initSdk` or
     * `logout`; true or false is the last reported outcome. `addCallback` uses null to decide
     * whether to replay.
     */
    private Boolean initSuccess = null;
    /**
     * Values written here are 0 after a reset or SDK error, 1 when no stored openId exists, 3 from
     * `onInitFailed` and 4 while `loginByWechat` runs. Callers may write other values through
     * `setLoginStep` or `updateLoginStep`.
     */
    private byte loginStep = 0;

    /**
     * Limits `bindWechat` to a single automatic retry after an error. It is cleared by `reset` and
     * `logout`.
     */
    private int retryCount = 0;
    /**
     * `init` sets it from whether the privacy screen was shown. `start` returns early when it is
     * true and sets it to true before initializing, so repeated `start` calls reach `AdSdk.init`
     * at most once per `init`.
     */
    private boolean permissionGranted = false;

    /**
     * Returns the value just stored, so the call can be used as an expression.
     */
    public static byte setLoginStep(SdkManager manager, byte step) { manager.loginStep = step; return step; }

    private SdkManager() {
        callbacks = new ArrayList<>();
    }

    public static SdkManager getInstance() {
        return mInstance;
    }

    public static MutableLiveData<Boolean> getLoginState() {
        return loginState;
    }

    public static Reloadable getLoginListener(SdkManager manager) {
        return manager.loginListener;
    }

    /**
     * A null value from before the first lifecycle event counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean loggedIn = getLoginState().getValue();
        if (loggedIn == null) {
            return false;
        } else {
            return loggedIn;
        }
    }

    public static void refreshSdkInfo(SdkManager manager) { manager.buildSdkInfo(); }

    /**
     * Registers a handler on the banner factory that opens a release-type mini program with the
     * given user name and path. If no WeChat app id resolves, no handler is registered.
     */
    private static void initWeChat(Context context) {
        AdController factory = AdSdk.getBannerFactory();
        String weChatAppId = SdkManager.getInstance().getWeChatAppId(context);
        String tag = ("initWeChat:" + weChatAppId);
        if (!TextUtils.isEmpty(weChatAppId)) {
            factory.setResultCallback(((userName, path) -> {
                // A new API object is created for each launch, using the app id captured when the
                // handler was registered.
                IWXAPI mWeChatApi = WXAPIFactory.createWXAPI(context, weChatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                mWeChatApi.sendReq(req);
            }));
        }
    }

    /**
     * Changes the cached user object in place and marks it as WeChat-bound. It does nothing when
     * no user is cached yet.
     */
    private void saveUserInfo(String headImgUrl, String nickname) {
        if (UserManager.getInstance().getUser() != null) {
            UserManager.getInstance().getUser().wechatBound = 1;
            UserManager.getInstance().getUser().headImgUrl = headImgUrl;
            UserManager.getInstance().getUser().nickname = nickname;
        }
    }

    public static void setupWeChat(Context context) { initWeChat(context); }

    public static LiveData<Boolean> getLoginStateData() {
        return loginState;
    }

    public static WebConfigStore getConfigFrom(SdkManager manager) { return manager.config; }

    /**
     * 获取友盟渠道配置
     */
    private static String getUmengChannel(Context context) {
        String channel = null;
        try {
            PackageManager pm = context.getPackageManager();
            // A missing UMENG_CHANNEL key yields the string "null" through `String.valueOf`. A
            // manifest with no meta-data bundle throws inside the try, so null is returned.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            return channel;
        } catch (Exception e) {
            String tag = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }

    public static int getRetryCount(SdkManager manager) { return manager.retryCount; }

    /**
     * Post-increment returns the old value: on the first call it returns 0 and leaves the field at
     * 1.
     */
    public static int incrementRetryCount(SdkManager manager) { return manager.retryCount++; }

    public static void setUserInfo(SdkManager manager, String headImgUrl, String nickname) { manager.saveUserInfo(headImgUrl, nickname); }

    /**
     * 监听应用生命周期
     */
    private void observeAppLifecycle() {
        // 监听应用生命周期
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                SdkManager.getLoginState().setValue(true);
            }

            // 应用进入后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                SdkManager.getLoginState().setValue(false);
            }
        });
    }

    /**
     * Runs after each successful login. If the service already holds an SDK info object, it
     * updates that object's channel and ad flags. It then builds a fresh info object from
     * `config`, installs the loader implementations, announces it to the base initializer and
     * saves it as JSON.
     */
    private void buildSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (null != sdkInfo) {
            sdkInfo.setAppChannel(config.resolveVersion());
            sdkInfo.setTurn(AdUtils.getTurnValue());
            sdkInfo.setAdTurn(AdUtils.getAdTurn2());
            sdkInfo.setAppOpen(PopWindowLocator.getPopWindow().init());
            sdkInfo.setMemberId(AdUtils.getMemberId());
            sdkInfo.setCsjId(AdUtils.getCsjDate());
            sdkInfo.setAdPopConfirm(AdUtils.isAdPlaying());
        }

        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isRetryOnFail());
        qfqSdkInfo.setAppId(config.resolveUrl());
        qfqSdkInfo.setAppName(config.getVersion());
        qfqSdkInfo.setAppChannel(config.resolveVersion());
        qfqSdkInfo.setTurn(AdUtils.getTurnValue());
        qfqSdkInfo.setAdTurn(AdUtils.getAdTurn2());
        qfqSdkInfo.setAppOpen(PopWindowLocator.getPopWindow().init());
        qfqSdkInfo.setMemberId(AdUtils.getMemberId());
        qfqSdkInfo.setCsjId(AdUtils.getCsjDate());
        qfqSdkInfo.setLogEnabled(config.isGuestAllowed());
        // These extras must be written before `getExtJson` is read, so that they appear in the
        // custom config.
        config.putExtra("teenagerMode", config.isLoaded());
        config.putExtra("deviceId", AdUtils.getAdInfo());
        qfqSdkInfo.setCustomConfig(config.getExtJson());

        // 接口替换start
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        // 接口替换end

        qfqSdkInfo.setAdPopConfirm(AdUtils.isAdPlaying());

        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);

        // 保存SDK信息
        MMKV mmkv = MMKV.defaultMMKV();
        // Stored under the key "QfqSdkInfo" in the default MMKV instance.
        mmkv.encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Clears per-run login state but keeps `config` and `initListener`, which `init` replaces
     * right after. The static `loginState` is left untouched.
     */
    private void reset() {
        callbacks.clear();
        initSuccess = null;
        loginStep = 0;
        retryCount = 0;
        permissionGranted = false;
        wechatConfig = null;
        loginListener = null;
    }

    /**
     * Statistics and report loaders are installed in every process; everything after the
     * main-process check runs only in the main process. A null config throws. Each call registers
     * another lifecycle observer.
     */
    public void init(Application application, WebConfigStore config) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        // 判断是否为主进程
        if (!AppInfoHelper.isMainProcess(application)) {
            return;
        }
        if (config == null) throw new IllegalArgumentException();

        reset();
        this.observeAppLifecycle();
        this.config = config;
        if (TextUtils.isEmpty(config.getVersion())) {
            this.config.setVersion(application.getString(R.string.app_name));
        }
        // The channel comes from `getChannel`, so it may be null or "null" when the manifest lacks
        // the key.
        this.config.setFallbackName(getChannel(application));
        String metaData = AppInfoHelper.getMetaData(application, "QFQ_APP_ID");
        // The QFQ_APP_ID and QFQ_APP_MD5 metadata values override the default and page URLs only
        // when they are non-empty.
        if (!TextUtils.isEmpty(metaData)) {
            this.config.setDefaultUrl(metaData);
        }

        String metaData2 = AppInfoHelper.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(metaData2)) {
            this.config.setPageUrl(metaData2);
        }
        // Built once per `init` and passed to `AdSdk` by `start` or `initSdk`.
        this.initListener = new AdInitCallback() {
            @Override
            public void onInitSuccess() {
                SdkManager.getTag();
                // A registered `Reloadable` takes over and no login is attempted. WeChat setup
                // still runs afterwards.
                if(SdkManager.getLoginListener(SdkManager.this) != null) {
                    SdkManager.getLoginListener(SdkManager.this).reload();
                }
                else {
                    // Example: with `isEnabled` true and `isNativeEnabled` false, the
                    // stored-openId path is taken. With `isEnabled` false, the API login with a
                    // null openId runs.
                    if (SdkManager.getConfigFrom(SdkManager.this).isEnabled() &&
                            (PopWindowLocator.getPopWindow().init() || !SdkManager.getConfigFrom(SdkManager.this).isNativeEnabled())) {
                        // 先判断 wxOpenId是否存在，存在则直接登录 否则 走接口登录
                        SdkManager.this.autoLoginWechat(application);
                    } else {
                        // 走接口登录
                        SdkManager.this.loginByWechat(application, null);
                    }
                }
                // 初始化微信
                SdkManager.setupWeChat(application);
            }

            @Override
            public void onInitError(String errorMsg) {
                // Callbacks stay queued because the result is a failure, so a later attempt still
                // reaches them.
                SdkManager.setLoginStep(SdkManager.this, (byte)0);
                Log.e(SdkManager.getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                SdkManager.this.notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // When privacy was already shown, `start` returns immediately and `initSdk` is the entry
        // point. Otherwise `start` initializes the SDK.
        this.permissionGranted = checkPermission(application);
        boolean flag = this.permissionGranted;
        String tag = ("init:[permissionFlag=" + flag + "]");
    }

    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Only runs in the main process. It is skipped when the guard is already set, and deferred
     * while the pop window is showing. Clearing `initSuccess` makes `addCallback` queue listeners
     * until the new result arrives.
     */
    public void start(Context context) {
        if (!AppInfoHelper.isMainProcess(context)) {
            return;
        }
        if (this.permissionGranted) return;
        if (this.initListener == null) {
            throw new IllegalArgumentException();
        }
        if (PopWindowLocator.getPopWindow().isShowing()) {
            return;
        }
        this.permissionGranted = true;
        this.initSuccess = null;
        AdSdk.init(this.initListener);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Example: if UMENG_CHANNEL is "0" and HumeSDK returns "abc", the result is "abc". If HumeSDK
     * returns empty, "0" is kept.
     */
    private static String getChannel(Context context) {
        String umengChannel = getUmengChannel(context);
        if ("0".equals(umengChannel)) {
            String umengChannel2 = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(umengChannel2)) {
                umengChannel = umengChannel2;
            }
        }
        return umengChannel;
    }

    public byte getLoginStep() {
        return loginStep;
    }

    public WeChatSettings getWechatConfig() {
        return wechatConfig;
    }

    public void setWechatConfig(WeChatSettings wechatApiConfig) {
        this.wechatConfig = wechatApiConfig;
    }


    /**
     * Skips non-main processes and already successful runs. It re-reads the privacy flag and
     * returns quietly when it is false. A missing config or callback throws because `init` did not
     * run.
     */
    public void initSdk(Application application) {
        if (!AppInfoHelper.isMainProcess(application) || this.isInitialized()) {
            return;
        }
        // 获取隐私权限标识
        this.permissionGranted = checkPermission(application);
        String tag = "initSdk permissionFlag:" + this.permissionGranted;
        if (!this.permissionGranted) {
            return;
        }
        if (this.config == null || this.initListener == null) throw new IllegalArgumentException();
        // Fields are passed across as written: `resolveUrl` becomes the channel, `getVersion` the
        // user id, `resolveVersion` the app key and `getPageUrl` the slot id.
        AdConfig oldUser = new AdConfig.Builder()
                .setChannel(this.config.resolveUrl())
                .setUserId(this.config.getVersion())
                .setAppKey(this.config.resolveVersion())
                .setSlotKey("5.2.9") // 版本
                .setAppId(application.getPackageName())
                .setSlotId(this.config.getPageUrl()) // md5
                .setDebug(this.config.isRetryOnFail())
                .setAutoLoad(this.config.isShowDialog())
                .setTags(new HashSet<String>() {{
                    add("20002");
                }})
                .build();
        this.initSuccess = null;
        if (permissionGranted) {
            AdSdk.initWithConfig(application, oldUser, this.initListener);
        }
    }

    public void setLoginListener(Reloadable listener) {
        loginListener = listener;
    }

    /**
     * Reads the openId saved under "login_wx_openid". An empty value, including the empty string
     * written by `logout`, sets step 1 and reports failure without a network call.
     */
    public void autoLoginWechat(Context context) {
        String wxOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            this.loginStep = 1;
            this.notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        this.loginByWechat(context, wxOpenId);


    }

    /**
     * Returns early as logged in only when the bind flag is set, stored info exists and the cached
     * user is valid. Empty or unparsable stored info marks the user logged out. Otherwise the
     * stored WeChat profile fields are posted to "share/bindwechat".
     */
    public void bindWechat(Context context) {
        String infoString = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuc = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserManager.getInstance().getUser();
        if (bindSuc && !TextUtils.isEmpty(infoString) && userInfo != null && userInfo.isValid()) {
            LoginStateHolder.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(infoString)) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(infoString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        // Captured before the request so both callbacks can copy them into the cached user.
        String imgUrl = jsonObject.optString("headimgurl");
        String nickName = jsonObject.optString("nickname");

        RequestBuilder.post(ApiEndpoints.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))

                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);

                        // Setting the flag lets the next call take the early return without a
                        // request.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        SdkManager.setUserInfo(SdkManager.this, imgUrl, nickName);

                        SdkManager.this.fetchUserInfo(context);
                        LoginStateHolder.getInstance().setLoggedIn(true);

                    }

                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        // A server message saying the account is already bound is handled like
                        // success.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            SdkManager.setUserInfo(SdkManager.this, imgUrl, nickName);
                            LoginStateHolder.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Example: the first other error finds `retryCount` 0, bumps it to 1
                            // and calls `bindWechat` again. A second error then shows a toast and
                            // marks the user logged out.
                            if (SdkManager.getRetryCount(SdkManager.this) == 0) {
                                SdkManager.incrementRetryCount(SdkManager.this);
                                SdkManager.this.bindWechat(context);
                            } else {
                                ToastUtils2.showShortToast(context, errorMsg);
                                LoginStateHolder.getInstance().setLoggedIn(false);
                            }
                        }
                        String tag = SdkManager.getTag();
                        String str = "bindWechatInfoError memberId:" + AdUtils.getMemberId() + " error:" + errorMsg;
                        // Every error path, including the already-bound case, sends a
                        // "wechatLogin" statistics event with the member id and message.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdUtils.getMemberId() + " error:" + errorMsg)
                                .send();
                    }
                });
    }

    /**
     * Replaces the cached user only when the response parses to a non-null object. This method
     * handles no error case itself.
     */
    public void fetchUserInfo(Context context) {
        RequestBuilder.get(ApiEndpoints.getBaseUrl(), "v1/getuser")
                .execute(new RequestBuilder.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo result) {
                        super.onSuccess(result);
                        if (result != null) {
                            UserManager.getInstance().setUser(result);
                        }
                    }
                });
    }


    /**
     * With a result present, the listener hears it at once. After success it is not stored,
     * because the list would already be cleared. After a failure it is also queued for the next
     * result. Duplicates are detected with `contains`, which uses `equals`.
     */
    public void addCallback(StateCallback callback) {
        if (initSuccess != null) {
            callback.onState(isInitialized());
            if(isInitialized())return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        String tag = "addCallback:" + Thread.currentThread().getName();
        callbacks.add(callback);
    }

    /**
     * A null openId asks the SDK to log in through the API instead of a stored WeChat id. The step
     * stays 4 for the rest of this call.
     */
    public void loginByWechat(Context context, String wxOpenId) {
        this.loginStep = 4;
        JSONObject json = new JSONObject();
        AdController bannerAdFactory = AdSdk.getBannerFactory();
        bannerAdFactory.postRequest(wxOpenId, json, new AdController.LoginCallback() {
            @Override
            public void onLoginSuccess(core.sdk.api.data.model.UserInfo res, String userInfoStr) {
                AnalyticsHelper.setDeviceProfile(false);
                // The typed `res` argument is not used. The user is parsed from the raw JSON
                // string into `ApiResponse<UserInfo>` through a Gson `TypeToken`.
                ApiResponse<UserInfo> userInfoRes = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (null != userInfoRes && null != userInfoRes.model && userInfoRes.model.isValid()) {
                    LoginStateHolder.getInstance().setLoggedIn(true);
                } else {
                    // Without a valid user, binding is attempted only when the config is enabled.
                    // Otherwise the user stays logged out here.
                    if (SdkManager.getConfigFrom(SdkManager.this).isEnabled()) {
                        SdkManager.this.bindWechat(context);
                    }
                }
                String tag = SdkManager.getTag();
                String tag2 = "loggingIn:[userInfoStr=" + userInfoStr + "]";
                if (null != userInfoRes) {
                    if (null != userInfoRes.model) {
                        // The parsed model is cached even when it failed `isValid`.
                        UserManager.getInstance().setUser(userInfoRes.model);
                    }
                }
                SdkManager.this.fetchUserInfo(context);
                SdkManager.refreshSdkInfo(SdkManager.this);
                // Success is reported even if a bind request is still pending, so callbacks can
                // run before binding finishes.
                SdkManager.this.notifyInitResult(true, null);
            }

            @Override
            public void onLoginError(String errorMsg) {
                Log.e(SdkManager.getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                SdkManager.this.notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Writes an empty openId rather than removing it; `autoLoginWechat` treats both as missing.
     * The callbacks list and stored WeChat profile are kept, and the default splash is opened
     * last.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        this.initSuccess = null;
        this.loginStep = 0;
        this.retryCount = 0;

        ConfigManager.startDefaultSplash(context);
    }

    /**
     * Removes all three keys, so a later `bindWechat` finds no info and marks the user logged out.
     */
    public void clearWechatInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Each listener receives `onMessage` before `onState`. Example: two listeners and a failure
     * leave both queued with (message, false). A later success gives both (null, true) and then
     * empties the list.
     */
    public void notifyInitResult(boolean result, String errorMsg) {
        this.initSuccess = result;
        String tag = ("notifySdkInitResult:[success=" + this.initSuccess + "]-" + Thread.currentThread().getName());
        for (StateCallback appConfigCallback : this.callbacks) {
            appConfigCallback.onMessage(errorMsg);
            appConfigCallback.onState(result);
        }
        if (result) {
            String tag3 = ("clear Callback:" + Thread.currentThread().getName());
            this.callbacks.clear();
        }
    }

    /**
     * The config's client id takes priority. Otherwise the nav config's WeChat app id is copied
     * into the config for later calls. The result is empty or null when neither source has one.
     */
    public String getWeChatAppId(Context context) {
        String str = this.config.getClientId();
        if (TextUtils.isEmpty(str)) {
            AppConfig navConfig = ModuleManager.getInstance().getNavConfig();
            if (navConfig != null) {
                String weChatAppID = navConfig.getWeChatAppID();
                str = weChatAppID;
                this.config.setClientId(weChatAppID);
            }
        }
        return str;
    }

    /**
     * Binds a share code only when the cache is enabled, a user is cached, the user is bindable
     * and has no code yet. The code is taken from valid clipboard text. On success the code is
     * written into whichever user is cached at that moment.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo;
        UserInfo user = UserManager.getInstance().getUser();
        if (config.isCacheEnabled() && user != null) {
            userInfo = user;
            if (userInfo.shareBindable && TextUtils.isEmpty(userInfo.shareCode)) {
                String validClipboardText = AppInfoHelper.getValidClipboardText(context);
                if (!TextUtils.isEmpty(validClipboardText)) {
                    RequestBuilder.post(ApiEndpoints.getBaseUrl(), "v1/bindsharecode")
                            .addParam("shareCode", validClipboardText)
                            .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject result) {
                                    super.onSuccess(result);
                                    UserManager.getInstance().getUser().shareCode = validClipboardText;
                                }
                            });
                }
            }
        }
    }

    public WebConfigStore getConfig() {
        return this.config;
    }

    /**
     * Only a stored TRUE counts. Null and false both return false.
     */
    public boolean isInitialized() {
        Boolean w = this.initSuccess;
        return w != null && w.booleanValue();
    }

    /**
     * Marks step 3 and reports the reason as a failure to queued listeners, which stay registered.
     */
    public void onInitFailed(String reason) {
        this.loginStep = 3;
        this.notifyInitResult(false, reason);
    }

    public void updateLoginStep(byte step) {
        this.loginStep = step;
    }

    /**
     * Steps 1, 2 and 3 pass. Step 0 after a reset and step 4 during login do not.
     */
    public boolean isLoginStepValid() {
        byte step = this.loginStep;
        return step == 1 || step == 2 || step == 3;
    }
}
