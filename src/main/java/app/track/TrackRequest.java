package app.track;

import org.json.JSONObject;

import app.http.AdCallbacks.ErrorCallback;
import app.http.AdCallbacks.JsonCallback;

/**
 * One request of the app's transport: method 0 GET, 1 POST, 2 PUT; the body (JSON or its
 * ciphertext) is sent as given.
 */
public class TrackRequest {
    final int method;
    final String url;
    final String body;
    final JsonCallback<JSONObject> callback;
    final ErrorCallback errorCallback;

    public TrackRequest(int method, String url, String body, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * GET without a body, POST with one.
     */
    public TrackRequest(String url, String body, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        this(body == null ? 0 : 1, url, body, callback, errorCallback);
    }
}
