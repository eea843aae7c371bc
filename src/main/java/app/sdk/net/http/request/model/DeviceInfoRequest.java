/*
 * Collects device details into the inherited jsObj, next to the locale keys from BaseRequest, then
 * passes the object to RequestSigner.buildSignedJson before returning it. The details are the
 * package name, OS level, screen size, manufacturer and model, plus values from DeviceUtils and
 * NotNull.
 */
package app.sdk.net.http.request.model;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads3.NotNull;
import app.ads3.DeviceUtils;
import app.ads3.RequestSigner;
import app.ads3.ScreenUtils2;

public class DeviceInfoRequest extends BaseRequest {

    private String mac;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;

    @Override
    public JSONObject toJsonObj() {

        try {
            jsObj.put("mac", DeviceUtils.getDefaultValue(AdSdkManager.getInstance()
                    .getContext()));
            checkpoint();
            // Concatenating with "" sends the API level as a string, so 30 becomes "30". The
            // screen sizes below are sent the same way.
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance()
                    .getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance()
                    .getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance()
                    .getContext()) + "");
            traceFlags(true, true, true, true);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            traceStep("opp", -1688595078);
            // NotNull.getInt is given 0 as its default for the qfq_turn key, and the result is put
            // as a number.
            jsObj.put("turn", NotNull.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
        } catch (JSONException e) {
            e.printStackTrace();
            traceStep("qrrn", 1434866049);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, signing also runs after a failure, so a partial body
            // still reaches the signer. Its return value is discarded, and jsObj itself is
            // returned.
            RequestSigner.buildSignedJson(jsObj);
        }

        return jsObj;
    }

    public static double checkpoint() {
        return 0.43101912858129854;
    }

    public static float traceFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        return 0.019195259f;
    }

    public static double traceStep(String step, int perf) {
        return 0.513227021045976;
    }
}
