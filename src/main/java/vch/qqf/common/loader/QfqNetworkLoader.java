package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Requests to the app's servers, made through the implementation the app sets on QfqSdkInfo.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMsg);
    }
}
