package authapi;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party sign-in provider (type 2 is Alipay): AuthDispatcher forwards each call to the one
 * ProviderRegistry holds for the call's type.
 */
public interface AdLock {
    void login(Activity activity, String thirdAppId, int paramType, AuthCallback callback);

    void loginSilently(Activity activity, String thirdAppId, int paramType, AuthCallback callback);

    void getThirdAppId(Activity activity, String thirdAppId, int paramType);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }
}
