package app.ads;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.gson.Gson;

import ads.BooleanListener;
import ads.callback.CompletionCallback;
import app.ads3.CsjAdManager;
import app.ads4.AdConfig;
import app.ads4.AdInitCallback;
import app.net.api.NetworkApiClient;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.UserInfoResponse;

/**
 * The ad SDK's state: the application and the AdConfig given to init (sdkConfig, whose isDebug()
 * is the test flag), the ad config and the signed-in user.
 */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private static final AtomicBoolean INIT_STARTED = new AtomicBoolean();

    public AdConfig sdkConfig;
    private Application context;
    private AdConfigResponse.AdConfigModel adConfig;
    private String configJson;
    private UserInfoResponse userInfo;
    private CompletionCallback ksCallback;
    private boolean privacyAgreed;
    private boolean initialized;
    private final List<AdInitCallback> initCallbacks = new ArrayList<>();

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static AtomicBoolean getInitStartedRef() {
        return INIT_STARTED;
    }

    /**
     * Keeps the application and config, gives the CSJ loader its context, fetches the ad config
     * (positions, platforms and the app's template), then reports the result to the callback and
     * to every callback added while init was pending.
     */
    public void init(Application app, AdConfig config, AdInitCallback callback) {
        context = app;
        sdkConfig = config;
        CsjAdManager.getInstance().setContext(app);
        INIT_STARTED.set(true);
        NetworkApiClient.getInstance().requestGet(null, "GetAdConfig", null, response -> {
            adConfig = new Gson().fromJson(response.toString(), AdConfigResponse.class).getModel();
            initialized = true;
            if (callback != null) {
                callback.onInitSuccess();
            }
            for (AdInitCallback pending : initCallbacks) {
                pending.onInitSuccess();
            }
            initCallbacks.clear();
        }, error -> {
            if (callback != null) {
                callback.onInitError(error.getMessage());
            }
            for (AdInitCallback pending : initCallbacks) {
                pending.onInitError(error.getMessage());
            }
            initCallbacks.clear();
        });
    }

    /**
     * Runs the callback now when init is done, else when it is.
     */
    public void addInitCallback(AdInitCallback callback) {
        if (initialized) {
            callback.onInitSuccess();
        } else {
            initCallbacks.add(callback);
        }
    }

    /**
     * Answers whether the ad config was issued for the configured channel.
     */
    public void checkChannelMatch(BooleanListener listener) {
        listener.onResult(adConfig != null && sdkConfig != null && sdkConfig.getChannel() != null
                && sdkConfig.getChannel().equals(adConfig.getChannel()));
    }

    public Context getContext() {
        return context;
    }

    public String getProcessName() {
        return Application.getProcessName();
    }

    public boolean isDebugMode() {
        return sdkConfig != null && sdkConfig.isDebug();
    }

    public String getChannel() {
        return sdkConfig == null ? null : sdkConfig.getChannel();
    }

    public String getAppIdString() {
        return sdkConfig == null ? null : sdkConfig.getAppId();
    }

    public String getAppKey() {
        return sdkConfig == null ? null : sdkConfig.getAppKey();
    }

    /**
     * SdkManager puts the SDK version in the config's slot key.
     */
    public String getSdkVersion() {
        return sdkConfig == null ? null : sdkConfig.getSlotKey();
    }

    public String getAppName() {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * The app carries no OAID SDK, so there is none to report.
     */
    public String getOaid() {
        return "";
    }

    /**
     * The environment the SDK runs in, as reports carry it: "test" in test mode, else "release".
     */
    public String getEvCode() {
        return isDebugMode() ? "test" : "release";
    }

    public String getDeviceInfo() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    /**
     * The device id the app keeps (DeviceUtils), which analytics joins to the user's id.
     */
    public String getImei2() {
        return context == null ? null : app.ads3.DeviceUtils.getDefaultValue(context);
    }

    public com.bytedance.sdk.openadsdk.TTAdManager getAdManager() {
        return com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager();
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getConfigJson() {
        return configJson;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserModelId() {
        return userInfo == null || userInfo.getModel() == null ? "" : userInfo.getModel().getId();
    }

    /**
     * The signed-in user's id stands as the request token.
     */
    public String getToken2() {
        return userInfo == null || userInfo.getModel() == null ? null : userInfo.getModel().getId();
    }

    public void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setKsCallback(CompletionCallback callback) {
        ksCallback = callback;
    }

    /**
     * An ad of a platform was clicked; a Kuaishou ad runs the callback set with setKsCallback.
     */
    public void onPlatformTrigger(String platform, int adType) {
        if ("ks".equals(platform) && ksCallback != null) {
            ksCallback.callback();
        }
    }
}
