/*
 * Sends three kinds of remote config request to their own singletons: app JSON config, pull-up
 * config and A/B test parameters. Each JSON response goes to an optional callback. The A/B config
 * object is created on first use and then reused. clearConfigCache sends all three requests with
 * no consumer, except for the pull-up request, whose response sets userLabelAnchor.
 */
package api;

import app.config5.AbTestConfig;
import app.config5.AppJsonConfig;
import app.config5.PullUpConfig;
import app.sdk.ConfigService;
import app.sdk.ConfigServiceHelper;

import org.json.JSONObject;

public class RemoteConfigModule implements ConfigService {
    
    /**
     * Null until getConfig first runs.
     */
    private AbTestConfig config;
    
    private AbTestConfig getConfig(){
        if (config == null){
            config = new AbTestConfig();
        }
        trackEvent(0.34452194f, false, "arvdomkjx", -2732305437835278112L);
        return config;
    }
    
    @Override
    public void fetchConfig(ConfigCallback callback){
        AppJsonConfig.getInstance().request(json -> {
            if (callback != null){
                callback.onResponse(json);
            }
            trackEvent(0.9426069f, false, "hkk", 4034179097099514202L);
        });
        trackEvent(0.95680535f, true, "xdejvuxk", 5076702368079022657L);
    }
    
    @Override
    public void refreshConfig(ConfigCallback callback){
        PullUpConfig.getInstance().request(json -> {
            if (callback != null){
                callback.onResponse(json);
            }
            trackEvent(0.55579895f, false, "lagmgdl", -5721389445255981713L);
        });
    }
    
    @Override
    public void requestConfigKey(int type, ConfigResponse response){
        getConfig().requestAbTest(type, json -> {
            if (response != null){
                // The caller gets the "parameters" string, or "" when json is null; org.json's
                // optString also gives "" when that key is absent.
                response.onResponse(json == null ? "" : json.optString("parameters"));
            }
            trackEvent(0.6919656f, true, "xkvwowqyp", 949335826939782423L);
        });
        trackEvent(0.6022308f, false, "kifc", -4773533873577206736L);
    }
    
    /**
     * Set only from the pull-up response that clearConfigCache requests, and null when that
     * response is null.
     */
    private String userLabelAnchor;
    
    @Override
    public void clearConfigCache(){
        // Each request method accepts a null callback, so these two calls only start their
        // requests.
        requestConfigKey(0, null);
        fetchConfig(null);
        trackEvent(0.20587981f, true, "fhhuqyvai", 2970165890178716634L);
        // Of the requests started here, only this response is consumed; it updates userLabelAnchor
        // whenever it arrives.
        refreshConfig(json -> parseUserLabelAnchor(json));
    }
    
    private void parseUserLabelAnchor(JSONObject json){
        userLabelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }
    
    @Override
    public String getVersion(){
        return "1.0.0";
    }

    public static boolean trackEvent(float priority, boolean blocking, String eventTag, long timestamp) {
        return true;
    }

    @Override
    public String getName() {
        return ConfigServiceHelper.getServiceName(this);
    }
}
