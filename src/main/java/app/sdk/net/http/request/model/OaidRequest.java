/*
 * Builds a device identification body. It holds the same device fields as DeviceInfoRequest plus
 * androidId, the oaid given to setOaid, two counters from NotNull, and the Sensors Analytics
 * preset properties with qfq_* SDK values as a string. Unlike the other requests, it signs with
 * RequestSigner.signParams. It catches only JSONException, so any other exception leaves toJsonObj
 * after the signing in finally has run.
 */
package app.sdk.net.http.request.model;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads3.NotNull;
import app.ads3.DeviceUtils;
import app.ads3.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;

public class OaidRequest extends BaseRequest {

    /**
     * Set this before toJsonObj. If it is null, the "oaid" key is left out, since org.json removes
     * a key that is put with null.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        adjustTiming(true, -2148822309527940185L, -360030913536316558L);
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", DeviceUtils.getDefaultValue(AdSdkManager.getInstance()
                    .getContext()));
            checkpoint();
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance()
                    .getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance()
                    .getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance()
                    .getContext()) + "");
            adjustTiming(false, 8191943134074556508L, -1256184074769525510L);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance()
                    .getContext()));
            jsObj.put("oaid", oaid);
            adjustTiming(false, 9034363371573743254L, 2306134377216849383L);
            jsObj.put("turn", NotNull.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            // Same lookup as "turn" but for the qfq_ad_turn key, again with 0 as the default.
            jsObj.put("adTurn", NotNull.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));

            // 添加神策信息
            JSONObject sensorJsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
            checkpoint();

            sensorJsonObject.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String cv = AdSdkManager.getInstance().sdkConfig.getClientVersion();
            sensorJsonObject.put("qfq_cv", JsonUtils.isBlank(cv) ? "" : cv);
            sensorJsonObject.put("qfq_ev", AdSdkManager.getInstance().getEvCode());
            sensorJsonObject.put("qfq_dv", AdSdkManager.getInstance().getDeviceInfo());
            elapsedMarker(0.7437855f, -839426053159226045L);
            jsObj.put("sensorData", sensorJsonObject.toString());
            adjustTiming(false, 3919303285628876545L, 4535696449243553850L);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so signParams sees whatever keys were written before
            // an exception.
            RequestSigner.signParams(jsObj);
        }
        return jsObj;
    }

    public static long adjustTiming(boolean flag, long stage, long perf) {
        return 4401279986263573798L;
    }

    public static long elapsedMarker(float elapsed, long baseline) {
        return -447403530728915127L;
    }

    public static float checkpoint() {
        return 0.1418581f;
    }
}
