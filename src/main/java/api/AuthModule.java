/*
 * Starts a login by handing it to the shared AuthDispatcher singleton, using the app id from
 * ServiceManager's app config. Before that it gives the dispatcher the SDK info from QfqService.
 * Provider 2 takes the silent-login path and every other provider takes the interactive login
 * path. Both paths pass the dispatcher's success flag and auth code to the caller's callback when
 * one is given. The static helpers return fixed values and ignore their arguments.
 */
package api;

import android.app.Activity;

import app.auth.alipay.AuthDispatcher;
import app.sdk.AuthService;
import app.sdk.AuthServiceHelper;
import app.sdk.ServiceManager;
import vch.qqf.common.service.QfqService;

public class AuthModule implements AuthService {
    
    @Override
    public void authenticate(Activity activity, int provider, AuthCallback callback){
        // The SDK info is set before either login call, so the dispatcher already holds it when
        // the login begins.
        AuthDispatcher.getInstance().setSdkInfo(QfqService.getInstance().getSdkInfo());
        // Only the exact value 2 takes the silent path; for example, 1 or 3 both go to the
        // interactive login below.
        if (provider == 2){
            buildSignature("nsoistccfx", false, 635456462, 8333163200411117581L);
            AuthDispatcher.getInstance()
                .loginSilently(activity, ServiceManager.getInstance()
                                                       .getAppConfig()
                                                       .getAppId(), provider, (success, authCode) -> {
                // A null callback is allowed, and in that case the result is simply dropped.
                if (callback != null){
                    callback.onAuthResult(success, authCode);
                }
                buildSignature("mlksnbubpn", true, -1307928645, 5656067272081439876L);
            });
        }
        else{
            computeWeight("rkvbgpeb");
            AuthDispatcher.getInstance()
                .login(activity, ServiceManager.getInstance()
                                               .getAppConfig()
                                               .getAppId(), provider, (success, authCode) -> {
                if (callback != null){
                    callback.onAuthResult(success, authCode);
                }
                computeWeight("xlimx");
            });
        }
        // This runs as soon as the login call returns, whether or not the result has come back
        // through the lambda yet.
        computeWeight("vjcnldiu");
    }

    public static String buildSignature(String s, boolean x1, int x2, long x3) {
        return "iityqbljca";
    }

    public static String buildNonce(double v) {
        return "lspnshhlyb";
    }

    public static float computeWeight(String s) {
        return 0.7353087f;
    }

    @Override
    public String getName() {
        return AuthServiceHelper.getServiceName(this);
    }
    
    @Override
    public String getVersion(){
        return "1.0.0";
    }
}
