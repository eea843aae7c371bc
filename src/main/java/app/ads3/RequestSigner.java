package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.device.HashUtils;

/**
 * Signs request parameters: buildSignedJson adds the common keys (_token, _appid, _ch, _sv), then
 * signParams adds _ts (seconds) and _sign = md5 of the keys in sorted order as "k=v&..." followed
 * by "&key=" and the app key.
 */
public class RequestSigner {

    public static String md5Hex(String text) {
        return HashUtils.md5(text);
    }

    /**
     * Takes a JSONObject (signed in place), JSON text or null, and returns the signed JSON text.
     */
    public static String buildSignedJson(Object params) {
        JSONObject json = params instanceof JSONObject ? (JSONObject) params : new JSONObject();
        AdSdkManager sdk = AdSdkManager.getInstance();
        try {
            if (params instanceof String && !((String) params).isEmpty()) {
                json = new JSONObject((String) params);
            }
            json.put("_token", orEmpty(sdk.getToken2()));
            json.put("_appid", orEmpty(sdk.getAppIdString()));
            json.put("_ch", orEmpty(sdk.getChannel()));
            json.put("_sv", orEmpty(sdk.getSdkVersion()));
        } catch (JSONException ignored) {
        }
        return signParams(json);
    }

    public static String signParams(JSONObject params) {
        try {
            params.put("_ts", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("_sign", sign(params));
        } catch (JSONException ignored) {
        }
        return params.toString();
    }

    public static void signParamsNoResult(JSONObject params) {
        signParams(params);
    }

    /**
     * The signature of params, _sign itself left out; a reader checks a body against its _sign.
     */
    public static String sign(JSONObject params) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!"_sign".equals(key)) {
                keys.add(key);
            }
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(params.opt(key)).append('&');
        }
        return md5Hex(sb.append("key=").append(AdSdkManager.getInstance().getAppKey()).toString());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
