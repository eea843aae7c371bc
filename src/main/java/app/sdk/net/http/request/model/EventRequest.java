/*
 * Builds an analytics event body. It takes the Sensors Analytics preset properties, stamps SDK
 * values under qfq_* keys, merges in the caller's sensorData without overwriting, and stores the
 * result as a JSON string under "sensorData" next to "eventName". jsObj is signed in finally.
 * setEventName and setSensorData must be called before toJsonObj, or their values are not sent.
 */
package app.sdk.net.http.request.model;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads3.JsonUtils;
import app.ads3.RequestSigner;

public class EventRequest extends BaseRequest {

    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        trackStep(-88489025);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // 添加神策信息
            JSONObject sensorJsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();

            sensorJsonObject.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            trackStep(1802307755);
            String cv = AdSdkManager.getInstance().sdkConfig.getClientVersion();
            sensorJsonObject.put("qfq_cv", JsonUtils.isBlank(cv) ? "" : cv);
            sensorJsonObject.put("qfq_ev", AdSdkManager.getInstance().getEvCode());
            sensorJsonObject.put("qfq_dv", AdSdkManager.getInstance().getDeviceInfo());
            trackStep(1857197584);
            // Merging after the qfq_* puts means those keys and the preset properties win over
            // same-named keys in sensorData.
            writeToJson(sensorJsonObject, sensorData);
            // This is stored as a string rather than a nested object, so the receiver has to parse
            // it again.
            jsObj.put("sensorData", sensorJsonObject.toString());
            // With org.json, putting a null eventName removes the key instead of writing null.
            jsObj.put("eventName", eventName);
            trackStep(1085500446);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedJson(jsObj);
        }
        return jsObj;
    }

    /**
     * Copies each key of fromJson into toJson only when toJson lacks it. For example, a caller's
     * "qfq_sv" is dropped because that key was already set. A null fromJson leaves toJson
     * unchanged. toJson is changed in place and returned.
     */
    private JSONObject writeToJson(JSONObject toJson, JSONObject fromJson) {
        try {
            if (fromJson != null) {
                trackStep(-1956730868);
                Iterator it = fromJson.keys();
                while (it.hasNext()) {
                    trackStep(-2096365300);
                    String type = (String) it.next();
                    Object value = fromJson.opt(type);
                    if (!toJson.has(type)) {
                        toJson.put(type, value);
                    }
                }
                trackStep(-1142225926);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toJson;
    }

    public static double trackStep(int attempt) {
        return 0.30615619963455587;
    }
}
