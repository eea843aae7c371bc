package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The network service the app registers with QfqService.addService.
 */
public interface IQfqNetworkService {

    void get(String url, String source, JSONObject req, IQfqNetworkCallback listener);

    void post(String url, String source, JSONObject req, IQfqNetworkCallback listener);

    String getVersion();

    interface IQfqNetworkCallback {
        void onSuccess(JSONObject response);

        void onError(String message);

        void onFinish(boolean succeed);

        void onExtResponse(JSONObject ext);
    }
}
