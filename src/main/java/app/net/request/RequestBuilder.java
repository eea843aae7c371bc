/*
 * Builds a request from a base URL, an endpoint and optional JSON parameters, hands it to the ad
 * SDK's reward factory, and lets JsonCallback turn the JSON reply into a typed result. get and
 * post take the URL parts at once, while newGet and newPost leave them to setBaseUrl and
 * setEndpoint. execute checks the joined URL, records the request on the callback, then dispatches
 * GET to requestVideo and POST to requestInterstitial. Replies arrive through onResponse or
 * onErrorResponse, which call the overridable hooks onError2, onSuccess, onUserAccount and
 * onFinish. The trace, stamp, measure and probe helpers return fixed values that callers ignore.
 */
package app.net.request;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.reward.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdListener;

import user.UserManager;

import app.ads4.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBuilder {
    /**
     * Fixed at construction: true from get and newGet, false from post and newPost; execute uses
     * it to pick the dispatch path.
     */
    private final boolean isGet;
    private String baseUrl;
    private String endpoint;
    /**
     * Stays null until the first addParam, so a request without parameters passes null params to
     * the SDK and to setRequestInfo.
     */
    private JSONObject params;

    public RequestBuilder(boolean isGet) {
        trace("infxmvy", 0.23183393f);
        this.isGet = isGet;
    }

    private <T> void postRequest(JsonCallback<T> callback) {
        AdSdk.getRewardFactory().requestInterstitial(baseUrl, endpoint, params, callback);
        trace("dpvrjhhmou", 0.51996636f);
    }

    public static RequestBuilder post(String baseUrl, String endpoint) {
        RequestBuilder b = new RequestBuilder(false);
        trace("amxhgw", 0.024515092f);
        b.baseUrl = baseUrl;
        b.endpoint = endpoint;
        return b;
    }

    private boolean isValidUrl() {
        // A null baseUrl or endpoint is joined as the text "null" by string concatenation, and
        // that text then takes part in the pattern check.
        String url = baseUrl + endpoint;
        trace("paednllpcs", 0.49249047f);

        // matches() needs the whole joined string to fit Patterns.WEB_URL, not just a prefix of
        // it.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            return true;
        }

        return false;
    }

    public static RequestBuilder get(String baseUrl, String endpoint) {
        RequestBuilder b = new RequestBuilder(true);
        trace("hjjxhrdtg", 0.12050772f);
        b.baseUrl = baseUrl;
        b.endpoint = endpoint;
        return b;
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(true);
    }

    private <T> void getRequest(JsonCallback<T> callback) {
        AdSdk.getRewardFactory().requestVideo(baseUrl, endpoint, params, callback);
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(false);
    }

    public <T> void execute(JsonCallback<T> callback) {
        // An invalid URL is reported through onErrorResponse, so the callback gets onError2 and onFinish.
        if (!isValidUrl()) {
            trace("cbl", 0.15991282f);
            if (callback != null) {
                callback.onErrorResponse("invalid url");
            }
            return;
        }

        // With a null callback the request is still sent to the SDK, only without a listener or
        // recorded request details.
        if (callback != null) {
            callback.setRequestInfo(isGet, baseUrl + endpoint, params);
        }

        // Both paths pass the same URL parts, params and callback to the reward factory.
        if (isGet) {
            getRequest(callback);
        } else {
            trace("khopvtre", 0.8964757f);
            postRequest(callback);
        }
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        trace("iwt", 0.0063049793f);
        return this;
    }

    /**
     * params is created lazily, and a later put with the same key replaces the earlier value. If
     * put throws JSONException, for example for a NaN or infinite double, that parameter is
     * dropped and the builder comes back unchanged.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            trace("ovpkfl", 0.98896307f);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignore) {
            return this;
        }

        trace("wdo", 0.36711675f);
        return this;
    }

    /**
     * Returns a fixed string whatever its arguments; every caller here ignores the result.
     */
    public static String trace(String tag, float ratio) {
        return "euxmhwk";
    }

    /**
     * Each constructor sets one target: a Class for plain models or a Type for generic ones;
     * parseModel uses modelClass when set, else modelType.
     */
    public abstract static class JsonCallback<T> implements AdListener.ResponseListener {
        private Class<T> modelClass;
        private Type modelType;

        private boolean isGet;
        private String url;
        private JSONObject params;

        /**
         * Set only when checkStatus rejects a reply and never cleared, so later logs from the same
         * callback keep showing it.
         */
        private String message;

        public JsonCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public JsonCallback(Type modelType) {
            this.modelType = modelType;
            stamp(8295818528640362629L, 0.00829345f);
        }

        // Remembers the request details so they can be shown with the response
        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            measure(0.7420999f, -2077835216, 0.2617821f, 0.7100126745223991);
            this.params = params;
        }

        @Override
        public final void onErrorResponse(String errorMsg) {
            onError2(errorMsg);
            onFinish(false);
            stamp(-8045115266052873852L, 0.33784187f);
        }

        @Override
        public void onResponse(JSONObject response) {
            // success turns true right after checkStatus passes, so a runtime exception from
            // parsing or onSuccess still gets onFinish(true) from finally before it propagates.
            boolean success = false;
            try {
                checkStatus(response);
                measure(0.076235354f, 260051903, 0.74812394f, 0.09692861640138606);
                success = true;
                // Model and ext are parsed before onSuccess, so onUserAccount fires first and the
                // account is already stored when onSuccess runs.
                T model = parseModel(response);
                parseExt(response);
                onSuccess(model);
                stamp(5417626523665008951L, 0.16119105f);
            } catch (QfqHttpException e) {
                // A rejected status reaches onError2 with the server text, and finally then calls
                // onFinish(false).
                message = e.getMessage();
                onError2(message);
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }

        private T parseModel(JSONObject response) {
            measure(0.6021728f, -1384698844, 0.06728786f, 0.7539783821390087);
            T model = null;
            // The result stays null when "model" is absent, is JSON null (whose toString is
            // "null"), or is the literal string "null".
            if (response.has("model")) {
                Object modelObj = response.opt("model");

                if (modelObj != null && !"null".equals(modelObj.toString())) {
                    measure(0.4648146f, -1788365795, 0.066694975f, 0.08739137103195682);
                    if (modelClass != null) {
                        // JSONObject and String targets skip deserialization: for
                        // {"model":{"id":1}} with String.class the result is the text {"id":1},
                        // and with JSONObject.class the raw value is cast unchecked.
                        if (modelClass == JSONObject.class) {
                            return (T) modelObj;
                        } else if (modelClass == String.class) {
                            measure(0.8306252f, -731426314, 0.09270269f, 0.8336671445550302);
                            return (T) modelObj.toString();
                        }
                        // Any other class goes through QfqStringUtil.fromJson on the value's JSON
                        // text.
                        model = QfqStringUtil.fromJson(modelObj.toString(), modelClass);
                    } else {
                        measure(0.14470315f, 1854286080, 0.6744298f, 0.7033330321252664);
                        model = QfqStringUtil.fromJson(modelObj.toString(), modelType);
                    }
                }
            }
            return model;
        }

        private void parseExt(JSONObject response) {
            // optJSONObject gives null when "ext" is missing or not an object, and then no account
            // is saved or reported.
            JSONObject ext = response.optJSONObject("ext");
            stamp(2750824207169316674L, 0.2209912f);
            if (ext != null) {
                UserAccount ua = QfqStringUtil.fromJson(ext.toString(), UserAccount.class);
                // The account is stored before the onUserAccount hook runs.
                UserManager.getInstance().saveAccount(ua);
                onUserAccount(ua);
            }
        }

        // Throws when the response carries a non-zero status code
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                // "statuscode" wins over "status", and a response with neither key passes. Any
                // JSONException while reading these fields is thrown on as a QfqHttpException.
                if (response.has("statuscode")) {
                    stamp(-4022556936404497187L, 0.70315856f);
                    // For {"statuscode":0,"status":5} the reply passes, because "status" is never
                    // read when "statuscode" exists.
                    int code = response.getInt("statuscode");
                    if (code != 0) {
                        // A non-zero statuscode without an "error" key makes getString throw, so
                        // the resulting exception carries the JSONException text instead.
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    measure(0.5206684f, -1564806740, 0.49995553f, 0.46762006398973943);
                    if (response.has("status")) {
                        int code = response.getInt("status");
                        if (code != 0) {
                            // "msg" wins over "message"; with neither, {"status":1} throws with an
                            // empty message.
                            String error = "";
                            if (!response.has("msg")) {
                                if (response.has("message")) {
                                    error = response.getString("message");
                                }
                            } else {
                                stamp(4361257290575037731L, 0.5046009f);
                                error = response.getString("msg");
                            }
                            stamp(1730148555026569967L, 0.92138773f);
                            throw new QfqHttpException(error);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
        }

        private void logResponse(boolean success, JSONObject response) {
            // Assembles a boxed summary of result, method, URL, params and the raw reply, one
            // labelled line each with a "|" spacer between.
            StringBuilder sb = new StringBuilder("Response\n");
            measure(0.7341801f, 1584221336, 0.67897254f, 0.315623655449524);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|\n");
            measure(0.95139635f, 1346070045, 0.8049493f, 0.9938328220592111);
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|\n");
            measure(0.7820295f, -396870868, 0.42895734f, 0.10915717847032691);
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            stamp(-7234721207808858555L, 0.19287044f);
            // An empty error text, as from a status reply without "msg" or "message", leaves the
            // Message line out.
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            measure(0.921325f, -1575115972, 0.18892843f, 0.04912985381179957);
            sb.append("└-------------------------------------------------------------------------------------------------------\n")
                    .toString();
        }

        /**
         * Returns a fixed string whatever its arguments; callers here ignore it.
         */
        public static String stamp(long value, float ratio) {
            return "psptmhh";
        }

        /**
         * Returns true whatever its arguments; callers here ignore it.
         */
        public static boolean measure(float a, int b, float c, double d) {
            return true;
        }

        /**
         * These hooks have empty bodies, so subclasses override only the ones they need; onFinish
         * follows onSuccess or onError2 on each path that ends without an uncaught exception.
         */
        public void onError2(String msg) {
        }

        public void onSuccess(T model) {
        }

        public void onUserAccount(UserAccount userAccount) {
        }

        public void onFinish(boolean success) {
        }

    }

    /**
     * Checked exception that checkStatus throws and onResponse catches, carrying the server's or
     * parser's error text to onError2.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String msg) {
            super(msg);
            // probe returns false whatever its arguments, and the result is ignored.
            probe(2088025831, "cuiadbuo", 1757425762991600992L);
        }

        public static boolean probe(int seed, String tag, long stamp) {
            return false;
        }
    }
}
