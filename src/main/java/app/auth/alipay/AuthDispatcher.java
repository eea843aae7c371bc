/*
 * Routes each authorization call to the provider that ProviderRegistry returns for the given
 * paramType, using one lazily created shared instance. When no provider is registered for a type,
 * the call is dropped and the callback is never invoked.
 */
package app.auth.alipay;

import android.app.Activity;

import authregistry.ProviderRegistry;
import authapi.AdLock;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthDispatcher implements AdLock {

    private static AuthDispatcher instance;

    private AuthDispatcher() {

    }

    /**
     * Double-checked locking creates the instance only once, on first use.
     */
    public static AuthDispatcher getInstance() {
        if (instance == null) {
            synchronized (AuthDispatcher.class) {
                if (instance == null) {
                    instance = new AuthDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 按类型启动授权
     */
    @Override
    public void login(Activity activity, String thirdAppId, int paramType, AdLock.AuthCallback callback) {
        AdLock adLock = ProviderRegistry.getProvider(paramType);
        if (adLock != null) {
            adLock.login(activity, thirdAppId, paramType, callback);
        }
    }

    /**
     * 设置 QfqSdkInfo（只转发给类型 2 的实现）
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // SDK info goes only to the type 2 provider, so providers registered under other types
        // never receive it through this class.
        AdLock adLock = ProviderRegistry.getProvider(2);
        if (adLock != null) {
            adLock.setSdkInfo(sdkInfo);
        }
    }

    /**
     * 静默登录
     */
    @Override
    public void loginSilently(Activity activity, String thirdAppId, int paramType, AdLock.AuthCallback callback) {
        AdLock adLock = ProviderRegistry.getProvider(paramType);
        if (adLock != null) {
            adLock.loginSilently(activity, thirdAppId, paramType, callback);
        }
    }

    /**
     * 获取应用在第三方平台申请的 ID
     */
    @Override
    public void getThirdAppId(Activity activity, String thirdAppId, int paramType) {
        AdLock adLock = ProviderRegistry.getProvider(paramType);
        if (adLock != null) {
            adLock.getThirdAppId(activity, thirdAppId, paramType);
        }
    }
}
