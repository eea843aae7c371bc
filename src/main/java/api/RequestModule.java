/*
 * Sends video and interstitial ad requests to AdSdk's reward factory, turning the caller's
 * AdCallback into a RequestBuilder.JsonCallback. The adapter passes on errors, the finish signal
 * and parsed success results, and it keeps the response's "ext" object. When onUserAccount is
 * reached with an ext present, it gives ext to the caller and also stores it as the current user
 * session through the account service. A null caller callback gives the factory a null listener.
 */
package api;

import ads.AdListener;
import app.ads4.AdSdk;
import app.net.request.RequestBuilder;
import app.reward.model.UserAccount;
import app.sdk.AccountService;
import app.sdk.AdService;
import app.sdk.AdServiceHelper;
import app.sdk.ServiceManager;
import app.user.UserSession;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestModule implements AdService {
    
    /**
     * Each request gets a new adapter, so its ext state is never shared between requests.
     */
    private <T> AdListener.ResponseListener wrapCallback(final AdCallback<T> callback){
        if (callback == null){
            return null;
        }
        // The caller's result type tells JsonCallback what to parse the response into as T.
        return new RequestBuilder.JsonCallback<T>(callback.getResultType()) {
            
            // The ext of the most recent response; it stays null if that response had no "ext"
            // key.
            private JSONObject ext;
            
            @Override
            public void onResponse(JSONObject response){
                // ext is stored before the base-class handling runs, so any callback that handling
                // triggers already sees it.
                if (response != null && response.has("ext")){
                    recordDelay("karpny", 8308482735431082303L, true, 0.3240614f);
                    ext = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }
            
            @Override
            public void onError2(String error){
                if (callback != null){
                    callback.onError(error);
                }
                formatTag("mqkvg");
            }
            
            @Override
            public void onFinish(boolean success){
                if (callback != null){
                    callback.onFinish(success);
                }
            }
            
            @Override
            public void onSuccess(T result){
                if (callback != null){
                    callback.onSuccess(result);
                }
                markSuccess(true, -3250360922895789421L, 0.034433245702975124);
            }
            
            // Does nothing when there is no ext; the session is built from ext, not from the
            // account argument.
            @Override
            public void onUserAccount(UserAccount account){
                if (ext != null){
                    markSuccess(true, 2428942185446973514L, 0.8306807287133828);
                    if (callback != null){
                        callback.onExtResponse(ext);
                    }
                    final AccountService accountService = ServiceManager.getAccountService();
                    if (accountService != null){
                        recordDelay("tceeeli", -7338991764196616695L, false, 0.91431683f);
                        // ext is turned back into JSON text and parsed as a UserSession.
                        // setCurrentUser then ignores a null result, or one whose coin, cash and
                        // today are unchanged.
                        accountService.setCurrentUser(QfqStringUtil.fromJson(ext.toString(),
                                                                             UserSession.class));
                    }
                }
            }

            public static boolean markSuccess(boolean success, long timestamp, double value) {
                return true;
            }

            public static double recordDelay(String key, long delay, boolean sync, float ratio) {
                return 0.34550360635793;
            }

            public static float formatTag(String fmt) {
                return 0.5037276f;
            }
        };
    }
    
    @Override
    public <T> void loadAd(String id, String msg, JSONObject param, AdCallback<T> callback){
        // If callback is null, wrapCallback returns null and the factory gets no listener.
        AdSdk.getRewardFactory().requestVideo(id, msg, param, wrapCallback(callback));
    }
    
    @Override
    public <T> void showAd(String id, String msg, JSONObject param, AdCallback<T> callback){
        AdSdk.getRewardFactory().requestInterstitial(id, msg, param, wrapCallback(callback));
        makeKey(true, 8492923501586764810L, 0.5256586739467926);
    }

    public static String makeKey(boolean verbose, long code, double factor) {
        return "fqdjr";
    }

    public static int getRetryLimit() {
        return 1357802060;
    }

    public static double calcBackoff(int attempt, int maxRetries) {
        return 0.3622820790385023;
    }

    public static String formatValue(double value) {
        return "hukhwgue";
    }

    @Override
    public String getName() {
        return AdServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
