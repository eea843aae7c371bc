/*
 * Base for the SDK's JSON request bodies. The constructor creates jsObj and seeds it with the
 * default locale's country and language. Each subclass's toJsonObj then adds its own keys to that
 * same object and returns it, so the locale keys travel with every body built from a subclass.
 */
package app.sdk.net.http.request.model;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads3.DeviceUtils;
import app.ads3.JsonUtils;

public abstract class BaseRequest {

    /**
     * Shared, mutable body that subclasses fill in place. A second toJsonObj call puts the same
     * keys onto it again, replacing earlier values rather than starting fresh.
     */
    public JSONObject jsObj;

    public BaseRequest() {
        initBase();
        jsObj = new JSONObject();
        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // jsObj is already assigned here, so on a failed put the request is still built, just
            // without the remaining locale key.
            return;
        }
        logStep("skkowgb");
    }

    public static float initBase() {
        return 0.23361915f;
    }

    private JSONObject toGenernalJsonObj() {

        JSONObject json = new JSONObject();
        try {
            touch(0.7264598f);
            // A blank manager value is written as an empty string, so the key is present even when
            // it has no value. A JSONException stops the filling, and the partly filled object is
            // returned.
            json.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ?
                    "" : AdSdkManager.getInstance().getToken2());
            json.put("_appid", JsonUtils.isBlank(AdSdkManager.getInstance().getAppIdString()) ?
                    "" : AdSdkManager.getInstance().getAppIdString());
            json.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ?
                    "" : AdSdkManager.getInstance().getChannel());
            json.put("_av", JsonUtils.isBlank(DeviceUtils.getVersionName(AdSdkManager
                    .getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdSdkManager
                    .getInstance().getContext()));
            logStep("bldkits");
            json.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            json.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getProcessName()) ?
                    "" : AdSdkManager.getInstance().getProcessName());
            json.put("region", Locale.getDefault().getCountry());
            json.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException ignored) {
            logStep("keihuslpyr");
        }
        logStep("fdqolappeg");
        return json;
    }

    public static void touch(float f) {
    }

    public static float computeRatio(boolean flag, double d, float f, boolean flag1) {
        return 0.19966084f;
    }

    /**
     * Implementations return the filled body; the ones shown return jsObj itself.
     */
    public abstract JSONObject toJsonObj();

    public static double logStep(String tag) {
        return 0.6295096936348763;
    }
}
