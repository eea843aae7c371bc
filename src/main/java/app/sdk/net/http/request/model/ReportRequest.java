/*
 * Carries one ad-activity report that callers fill through setters. toJsonObj writes every text
 * field, turning blank values into "", and URL-encodes paramValue. It adds ecpm, requestId and the
 * load time only when they pass their checks, then appends brand, model and the Sensors Analytics
 * string, and signs jsObj in finally. A persistent MMKV flag per className marks the first
 * onAdShow report that carries an ecpm.
 */
package app.sdk.net.http.request.model;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads3.JsonUtils;
import app.ads3.RequestSigner;

public class ReportRequest extends BaseRequest {

    /**
     * 广告位ID
     */
    private String codeId;
    /**
     * 行为ID
     */
    private String actionId;
    /**
     * 类名
     */
    private String className;
    /**
     * 方法名
     */
    private String methodName;
    /**
     * 参数值
     */
    private String paramValue;
    /**
     * 返回值
     */
    private String returnValue;
    /**
     * 响应码
     */
    private String code;
    /**
     * 其他信息
     */
    private String extValue;
    /**
     * 任务ID
     */
    private String taskId;
    /**
     * 平台
     */
    private String platform;
    /**
     * 调用来源
     */
    private String source;

    /**
     * Stays 0 unless set, so a report that never sets it sends adLoadingTime 0.
     */
    private int loadSecond;
    /**
     * 请求的唯一ID
     */
    private String requestId;

    /**
     * Sent only when non-empty, and it also gates the firstEcpm flag below.
     */
    private String ecpm;


    /**
     * Plain accessors; loadSecond has none.
     */
    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        markSection(false, -106056902, false);
        this.className = className;
    }

    public void setCode(String code) {
        recordStep(-5970932352597342099L, 0.23118013277917793, "ldh");
        this.code = code;
    }

    public void setCodeId(String codeId) {
        recordStep(-5462790757226828583L, 0.6058424833330779, "wcfbcshm");
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        recordStep(6972562644387011157L, 0.09130008894072705, "fwsqnt");
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        recordStep(3634992991368502670L, 0.9197291833054059, "nqvxeqki");
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        markSection(true, 1771412942, true);
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        recordStep(4123505413266475079L, 0.9114246486492062, "xlpv");
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // A blank field is sent as "" rather than omitted, so these keys are present even for
            // fields that were never set.
            jsObj.put("codeId", !JsonUtils.isBlank(codeId) ? codeId : "");
            recordStep(5034471038949636788L, 0.13824797218556173, "adfxji");
            jsObj.put("actionId", !JsonUtils.isBlank(actionId) ? actionId : "");
            jsObj.put("taskId", !JsonUtils.isBlank(taskId) ? taskId : "");
            jsObj.put("className", !JsonUtils.isBlank(className) ? className : "");
            jsObj.put("methodName", !JsonUtils.isBlank(methodName) ? methodName : "");
            // Only paramValue is URL-encoded, using UTF-8 form encoding: "a b&c" becomes
            // "a+b%26c". The other fields go out as given.
            jsObj.put("paramValue", !JsonUtils.isBlank(paramValue) ? URLEncoder.encode(paramValue, "utf-8") : "");

            markSection(false, 184687194, false);
            jsObj.put("returnValue", !JsonUtils.isBlank(returnValue) ? returnValue : "");
            jsObj.put("code", !JsonUtils.isBlank(code) ? code : "");
            jsObj.put("platform", !JsonUtils.isBlank(platform) ? platform : "");
            jsObj.put("extValue", !JsonUtils.isBlank(extValue) ? extValue : "");

            markSection(false, -604297548, false);
            jsObj.put("source", !JsonUtils.isBlank(source) ? source : "");
            // Unlike the fields above, an empty ecpm leaves both ecpm and firstEcpm out of the
            // body.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                markSection(true, -207839348, false);
                if ("onAdShow".equals(methodName)) {
                    // Reads this className's flag with true as the default, then stores false. So
                    // only the first onAdShow report with an ecpm for a className sends true, and
                    // later ones send false, even across app restarts because MMKV persists. The
                    // read must come before the write. A null className gives the key suffix
                    // "null", which all null names share.
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }

            recordStep(4031915182058054585L, 0.3973998572394718, "hupqgpe");
            // Left out when empty, rather than sent as "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }

            markSection(true, 241431520, false);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);

            // Only 0 to 999 is sent; a value of 1000 or -1 omits adLoadingTime.
            if (loadSecond >= 0 && loadSecond < 1000) {
                recordStep(1618169257109004969L, 0.23127011830390387, "fyb");
                jsObj.put("adLoadingTime", loadSecond);
            }

            // 添加神策信息
            JSONObject sensorJsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
            recordStep(-7607883360995202844L, 0.5593148234571891, "cupswgw");
            sensorJsonObject.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String cv = AdSdkManager.getInstance().sdkConfig.getClientVersion();
            sensorJsonObject.put("qfq_cv", JsonUtils.isBlank(cv) ? "" : cv);
            sensorJsonObject.put("qfq_ev", AdSdkManager.getInstance().getEvCode());
            recordStep(-2153463602732839769L, 0.08764346685428015, "snyswei");
            sensorJsonObject.put("qfq_dv", AdSdkManager.getInstance().getDeviceInfo());
            jsObj.put("sensorData", sensorJsonObject.toString());
            recordStep(-5242673215601454526L, 0.40118401924898595, "pyktf");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildSignedJson(jsObj);
        }

        return jsObj;
    }

    public static int markSection(boolean flag, int flag1, boolean flag2) {
        return 1179695406;
    }

    public static float recordStep(long step, double perf, String phase) {
        return 0.07933307f;
    }
}
