/*
 * Contract for fetching, refreshing and clearing configuration delivered as JSON, and for
 * requesting one config entry by integer type as a String.
 */
package app.sdk;

import org.json.JSONObject;

public interface ConfigService extends BaseService {
    @Override
    String getName();

    void fetchConfig(ConfigCallback callback);

    void refreshConfig(ConfigCallback callback);

    void requestConfigKey(int type, ConfigResponse response);

    void clearConfigCache();

    public static interface ConfigResponse {
        void onResponse(String response);
    }

    public interface ConfigCallback {
        void onResponse(JSONObject resultObj);
    }
}
