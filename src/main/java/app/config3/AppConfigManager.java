/*
 * Supplies a remote JSON config to callers through a three-step lookup: the in-memory copy, then
 * the copy persisted in MMKV, then a GET request whose result is stored in both places. A copy
 * counts only while its expiredAt millisecond timestamp is still in the future, and saveConfig
 * stamps a default expiry before persisting. While a request is in flight, callers wait in
 * pendingCallbacks, and one requesting flag keeps both request methods from starting a second
 * fetch. When the request ends, onFinish hands the result to every waiting callback, empties the
 * queue and clears the flag.
 */
package app.config3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.net.request.RequestBuilder;
import app.login.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiEndpoints;

/**
 * 应用级配置管理器，负责统一获取、缓存和分发远端配置
 */
@Deprecated
public class AppConfigManager {

    /**
     * Created eagerly, and getInstance is the only way to reach it, since the constructor is
     * private.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private JSONObject appConfig;
    /**
     * Set when a fetch starts and cleared in its onFinish. Both request methods share it, so a
     * call to either one joins whichever fetch is already running.
     */
    private boolean requesting;
    /**
     * Callbacks waiting on the running fetch. A callback that is already queued is not added
     * again, so it is notified once.
     */
    private final List<ConfigCallback> pendingCallbacks;

    private AppConfigManager() {
        pendingCallbacks = new ArrayList<>();
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(ConfigCallback callback) {
        if (isConfigValid(appConfig)) {
            if (callback != null) {
                callback.onConfigLoaded(appConfig);
            }
            return;
        }

        // A disk hit is returned without filling appConfig, so later calls read MMKV again until a
        // fetch succeeds.
        JSONObject cachedConfig = readCachedConfig();
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        // A null callback is not queued, but it still starts a fetch, which fills the cache.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        if (requesting) {
            return;
        }

        requesting = true;
        RequestBuilder.get(ApiEndpoints.getBaseUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", SdkManager.getInstance().getConfig().resolveUrl())
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.length() > 0) {
                            appConfig = json;
                            // saveConfig writes expiredAt into this same object, so the in-memory
                            // copy passes isConfigValid afterwards. A response whose own expiredAt
                            // has already passed is stored, but the next call fetches again.
                            saveConfig(json);
                        }
                    }

                    @Override
                    public void onError2(String message) {
                    }

                    @Override
                    public void onFinish(boolean result) {
                        super.onFinish(result);
                        // This runs after both success and failure. On failure or an empty
                        // response, queued callbacks get appConfig as it stood: null if no fetch
                        // has succeeded yet, or an earlier expired config.
                        for (ConfigCallback item : pendingCallbacks) {
                            item.onConfigLoaded(appConfig);
                        }
                        pendingCallbacks.clear();
                        requesting = false;
                    }
                });
    }

    /**
     * Uses the same lookup as requestConfig but fetches the given endpoint path. It shares the
     * MMKV key, the queue and the in-flight flag, so results from either endpoint overwrite each
     * other.
     */
    public void requestConfigFrom(String path, ConfigCallback callback) {
        if (isConfigValid(appConfig)) {
            if (callback != null) {
                callback.onConfigLoaded(appConfig);
            }
            return;
        }

        JSONObject json = readCachedConfig();
        if (json != null) {
            if (callback != null) {
                callback.onConfigLoaded(json);
            }
            return;
        }

        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        if (requesting) {
            return;
        }

        requesting = true;
        RequestBuilder.get(ApiEndpoints.getBaseUrl(), path)
                .addParam("appId", SdkManager.getInstance().getConfig().resolveUrl())
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.length() > 0) {
                            appConfig = response;
                            saveConfig(response);
                        }
                    }

                    @Override
                    public void onError2(String message) {
                    }

                    @Override
                    public void onFinish(boolean result) {
                        super.onFinish(result);
                        for (ConfigCallback item : pendingCallbacks) {
                            item.onConfigLoaded(appConfig);
                        }
                        pendingCallbacks.clear();
                        requesting = false;
                    }
                });
    }

    private synchronized JSONObject readCachedConfig() {
        String jsonConfig = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                JSONObject config = new JSONObject(jsonConfig);
                if (isConfigValid(config)) {
                    return config;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // 未下发过期时间时默认 12 小时后过期
    private void saveConfig(JSONObject config) {
        // optLong gives 0 when the key is missing, which selects the default. For a config saved
        // at 1,000,000 ms, the expiry becomes 1,000,000 + 43,200,000 = 44,200,000.
        long expiredAt = config.optLong("expiredAt");
        if (expiredAt <= 0) {
            expiredAt = System.currentTimeMillis() + (1000 * 60 * 60 * 12);
        }
        try {
            // If put fails, the config is still persisted as it is, without the stamped expiry.
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
            return;
        }
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    private boolean isConfigValid(JSONObject config) {
        // A missing expiredAt reads as 0, so such a config never passes this check.
        return config != null
                && config.length() > 0
                && config.optLong("expiredAt") > System.currentTimeMillis();
    }

}
