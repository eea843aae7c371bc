/*
 * Sends the SDK's HTTP calls through one shared SensorsApi client, which is built from the
 * AdSdkManager application context when this class loads, so that manager must already hold a
 * context before the class is first touched. GET-style calls sign a JSONObject with RequestSigner
 * and flatten its non-empty entries into a URL-encoded query string. POST-style calls sign the
 * object and send its JSON text, AES-encrypted unless isInternalHost matches the host. The
 * endpoint-specific methods build the parameters and path, then delegate to postRequest or
 * requestGet or repeat the query-building loop themselves.
 */
package app.net.api;

import android.content.Context;
import android.text.TextUtils;

import app.client.common.base.net.error.NetworkError;
import app.sdk.net.http.request.model.ReportRequest;
import sdk.core.module.common.model.event.SensorEvent;
import sdk.ads.core.base.model.request.UserDataRequest;
import app.sdk.core.module.model.DeviceInfo;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiEndpoints;
import app.ads.AdSdkManager;

import app.http.AdCallbacks.ErrorCallback;
import app.http.AdCallbacks.JsonCallback;
import app.http.SensorsApi;

import app.track.TrackRequest;
import app.track.TrackRegistry;

import app.ads3.JsonUtils;
import app.ads3.AesCipher;
import app.ads3.DeviceUtils;
import app.ads3.RequestSigner;
import app.ads3.NotNull;

public class NetworkApiClient {

    private static NetworkApiClient instance;
    /**
     * Every request from this class goes out through this one client.
     */
    private SensorsApi httpClient;

    static {
        // Runs at class load, before any getInstance call, so the constructor's AdSdkManager
        // lookup happens then.
        instance = new NetworkApiClient();
    }

    private NetworkApiClient() {
        this.httpClient = TrackRegistry.createClient(AdSdkManager.getInstance().getContext().getApplicationContext());
    }

    public static NetworkApiClient getInstance() {
        return instance;
    }

    /**
     * The test host over plain http is used only when the SDK config's test flag is set; otherwise
     * production over https. ApiEndpoints.pick chooses it (and applies app.server.url).
     */
    private String getHomeUrl() {
        return getBaseUrl() + "home/";
    }

    /**
     * Default prefix that requestGet, postRequest and postSecureRequest fall back to when given a
     * null or empty prefix.
     */
    private String getV1BaseUrl() {
        return getBaseUrl() + "v1/";
    }

    private String getBaseUrl() {
        return ApiEndpoints.pick("http://nb.test.service.example/", "https://nb.service.example/");
    }

    public void requestBrushConfig(DeviceInfo deviceInfo, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        JSONObject object = new JSONObject();
        // A serialization failure is swallowed and the request is still sent, just without the
        // "ext" entry.
        try {
            object.put("ext", JsonUtils.toJson(deviceInfo));
        } catch (Exception e) {
        }
        // A null prefix resolves to the v1 base, giving v1 base + "DefenceBrushConfig".
        postRequest(null, "DefenceBrushConfig", object, callback, errorCallback);
    }

    public void requestAppOffNotice(JsonCallback<JSONObject> callback) {
        // Uses the bare base URL rather than the v1 one, and errors are dropped by the empty error
        // callback.
        NetworkApiClient.getInstance().requestGet(getBaseUrl(), "Home/AppOffNoticeWeb", null, callback, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {

            }
        });
    }

    public void requestGet(String urlPrefix, String line, JSONObject params, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        if (DeviceUtils.isNullOrEmpty(urlPrefix)) {
            urlPrefix = getV1BaseUrl();
        }

        StringBuilder sb = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }
        // Signing runs before the keys are read, so anything it adds to params ends up in the
        // query string.
        RequestSigner.buildSignedJson(params);
        try {
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = params.getString(key);
                // Entries with an empty key or value are skipped, so they never reach the URL.
                if (!DeviceUtils.isNullOrEmpty(key) && !DeviceUtils.isNullOrEmpty(value)) {
                    // Only values are URL-encoded; keys go in as they are. For example, {a:"1",
                    // b:"x y"} builds "&a=1&b=x+y".
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                }
            }
        } catch (JSONException ex) {
            ex.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Drops the leading "&", turning "&a=1&b=x+y" into "a=1&b=x+y".
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        // The "?" is always added, so with no pairs the URL ends in a bare "?".
        TrackRequest tkRequest = new TrackRequest(urlPrefix + line + "?" + sb.toString(), null, callback, errorCallback);
        httpClient.send(tkRequest);
    }

    public void reportSdkEvent(String appId, JSONObject body, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        // In debug mode nothing is sent and neither callback is called.
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        // The URL ends with two ids: the appId argument inside the resolved prefix, then the
        // manager's app id string plus "/" as the line.
        postRequest(ApiEndpoints.resolve("https://nb-event.service.example/sdk/" + appId + "/"), AdSdkManager.getInstance().getAppIdString() + "/", body, callback, errorCallback);
    }

    /**
     * Identical to postRequest except that it passes request type 2 to TrackRequest instead of 1.
     */
    public void postSecureRequest(String urlPrefix, String line, JSONObject param, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        if (param == null) {
            param = new JSONObject();
        }
        // Signing happens before the object is turned into text, so the signed fields are part of
        // the body that gets encrypted.
        RequestSigner.buildSignedJson(param);

        if (DeviceUtils.isNullOrEmpty(urlPrefix)) {
            urlPrefix = getV1BaseUrl();
        }

        String dataString = param.toString();
        // isInternalHost returns true for hosts not on its list, so those bodies are encrypted and
        // listed hosts receive plain JSON.
        if (isInternalHost(urlPrefix)) {
            dataString = AesCipher.encrypt(param.toString());
        }

        TrackRequest tkRequest = new TrackRequest(2, urlPrefix + line, dataString, callback, errorCallback);
        httpClient.send(tkRequest);
    }

    public void postRequest(String urlPrefix, String line, JSONObject param, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        if (param == null) {
            param = new JSONObject();
        }
        // Signing happens before the object is turned into text, so the signed fields are part of
        // the body that gets encrypted.
        RequestSigner.buildSignedJson(param);

        if (DeviceUtils.isNullOrEmpty(urlPrefix)) {
            urlPrefix = getV1BaseUrl();
        }

        String dataString = param.toString();
        if (isInternalHost(urlPrefix)) {
            dataString = AesCipher.encrypt(param.toString());
        }

        TrackRequest tkRequest = new TrackRequest(1, urlPrefix + line, dataString, callback, errorCallback);
        httpClient.send(tkRequest);
    }

    /**
     * Unlike requestGet, this signs with signParamsNoResult and always uses the v1 prefix.
     */
    public void requestDeviceInfo(String line, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject param = new JSONObject();
        StringBuilder sb = new StringBuilder();
        try {
            param.put("mac", DeviceUtils.getDefaultValue(context));
            param.put("androidid", DeviceUtils.getAndroidId(context));
            param.put("oaid", AdSdkManager.getInstance().getOaid());

            // If one of the puts above throws, the outer catch skips signing and the query loop,
            // and the request still goes out with a bare "?".
            RequestSigner.signParamsNoResult(param);

            try {
                Iterator iterator = param.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = param.getString(key);
                    if (!DeviceUtils.isNullOrEmpty(key) && !DeviceUtils.isNullOrEmpty(value)) {
                        sb.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                    }
                }
            } catch (JSONException ex) {
                ex.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
        } catch (JSONException e) {
        }

        String urlPrefix = getV1BaseUrl();
        String fullUrl = urlPrefix + line + "?" + sb.toString();

        TrackRequest tkRequest = new TrackRequest(fullUrl, null, callback, errorCallback);
        httpClient.send(tkRequest);
    }

    public void reportSecurityToken(SecurityToken token, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        JSONObject object = new JSONObject();
        try {
            if (token != null) {
                // A null token leaves only what the signer adds, and the risk check is still
                // posted.
                object.put("deviceToken", token.token);
            }
        } catch (Exception e) {

        }
        postRequest(null, "DefenceBrushIsRisk", object, callback, errorCallback);
    }

    public void reportUserEvent(int event, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        // Codes outside 1..5 return without sending anything or calling either callback.
        if (event > 5 || event < 1) {
            return;
        }

        JSONObject object = new JSONObject();

        // The trace code is generated once and then reused from the stored preferences
        String tracecode = NotNull.getString(AdSdkManager.getInstance().getContext(), "UserEvent-32", "");
        if (JsonUtils.isBlank(tracecode)) {
            // The id is created and stored for every valid event, although only events 1 and 2 put
            // it in the request.
            tracecode = DeviceUtils.generateUseId();
            NotNull.putString2(AdSdkManager.getInstance().getContext(), "UserEvent-32", tracecode);
        }
        try {
            // Codes map to ids as follows: 1 open_record, 2 open_match, 3 authwrite_reject, 4
            // exit_left, 5 authimei_reject.
            if (event == 1) {
                object.put("id", "open_record");
                object.put("tracecode", tracecode);
            } else if (event == 2) {
                object.put("id", "open_match");
                object.put("tracecode", tracecode);
            } else if (event == 3) {
                object.put("id", "authwrite_reject");
            } else if (event == 4) {
                object.put("id", "exit_left");
            } else if (event == 5) {
                object.put("id", "authimei_reject");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // Signed after "id" is set, so the id is covered by the signing.
        RequestSigner.buildSignedJson(object);
        try {
            Iterator iterator = object.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = object.getString(key);
                if (!DeviceUtils.isNullOrEmpty(key) && !DeviceUtils.isNullOrEmpty(value)) {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                }
            }
        } catch (JSONException ex) {
            ex.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }

        // Sent under the home/ path rather than v1/.
        String fullUrl = getHomeUrl() + "OptimizeEvent?" + sb.toString();

        TrackRequest tkRequest = new TrackRequest(fullUrl, null, callback, errorCallback);
        httpClient.send(tkRequest);
    }


    // Returns false for hosts on the list (body sent as plain JSON), true otherwise (body encrypted)
    public boolean isInternalHost(String urlPrefix) {
        // Callers in this class replace an empty prefix with the v1 base first, so they never
        // reach this branch.
        if (TextUtils.isEmpty(urlPrefix)) {
            return false;
        }
        // Matching is by substring of the host, so "nb2" matches any host containing it.
        // "nb.service.example", "nb.test.service.example" and "nb-event.service.example" contain
        // none of these entries, so their bodies are encrypted.
        List<String> whiteList = Arrays.asList("nb3", "mini-game.partner.example", "nb2");
        try {
            URL u = new URL(urlPrefix);
            String host = u.getHost();
            for (int i = 0; i < whiteList.size(); i++) {
                if (host.contains(whiteList.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // An unparseable prefix is treated as not listed, so its body is encrypted.
            return true;
        }
        return true;
    }

    public void postUserData(UserDataRequest request, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        postRequest(getV1BaseUrl(), "Jbhuowa", request.toJsonObj(), callback, errorCallback);
    }

    public void trackSensorsData(SensorEvent request, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        // The whole path sits in the prefix and the line is empty, giving base +
        // "SensorsData/Track" without v1/.
        postRequest(this.getBaseUrl() + "SensorsData/Track", "", request.toJsonObj(), callback, errorCallback);
    }

    public void reportEventData(ReportRequest request, JsonCallback<JSONObject> callback, ErrorCallback errorCallback) {
        // Posts to v1 base + "eventreport".
        postRequest(getV1BaseUrl(), "eventreport", request.toJsonObj(), callback, errorCallback);
    }
}
