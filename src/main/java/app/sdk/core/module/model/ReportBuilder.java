/*
 * Collects the fields of one event report through chained setters; report() then copies them into
 * a ReportRequest and hands it to NetworkApiClient, ignoring the reply. A list of method names
 * already reported stops the same method from being sent twice. clone() and methodList() share
 * that list rather than copying it, so the check spans every builder holding it. The
 * three-argument create() prefills identifiers from ad parameters and ad info and stamps the
 * creation uptime.
 */
package app.sdk.core.module.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ads3.JsonUtils;
import app.net.api.NetworkApiClient;

import app.sdk.net.http.request.model.ReportRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.http.AdCallbacks;

public class ReportBuilder {
    private String actionId;
    private String taskId;
    private String codeId;
    private String ecpm;
    private String className, methodName;

    private String paramValue;
    private String returnValue;

    private String code;

    private String source;
    private String platform;
    private String extValue;
    private String requestId;
    /**
     * Method names already reported. methodList replaces this list rather than copying it, so it
     * may be shared with callers and clones.
     */
    private List<String> methodNameList;

    private int type;

    /**
     * 创建时的开机时长（毫秒）
     */
    private long beginTime;
    private int loadSecond;

    private ReportBuilder() {
        methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Takes a raw List and keeps the reference. Passing null makes a later report() throw inside
     * its try block, which only prints the trace and sends nothing.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public void report() {
        try {
            // Example: two report() calls with methodName "show" send once; the second finds
            // "show" in the list and returns.
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is recorded before the request is built, so it stays recorded even if the
            // rest of this block throws.
            methodNameList.add(methodName);
            ReportRequest request = new ReportRequest();
            request.setCodeId(codeId);
            request.setActionId(actionId);
            request.setTaskId(taskId);
            request.setClassName(className);
            request.setMethodName(methodName);
            // A paramValue that JsonUtils.isBlank judges blank is sent as an empty string.
            // returnValue and the other fields go through unchanged, null included.
            request.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            request.setReturnValue(returnValue);
            request.setCode(code);
            request.setPlatform(platform);
            request.setExtValue(extValue);
            request.setSource(source);
            // The ecpm and requestId setters are skipped when the value is null or empty, leaving
            // the request's own values.
            if (!TextUtils.isEmpty(ecpm)) {
                request.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                request.setRequestId(requestId);
            }
            request.setLoadSecond(loadSecond);
            NetworkApiClient.getInstance().reportEventData(request,
                    new AdCallbacks.JsonCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * adParams must be non-null; with adInfo null, codeId and platform stay null. beginTime
     * records SystemClock.uptimeMillis, the milliseconds since boot excluding deep sleep, while
     * builders from create() keep 0.
     */
    public static ReportBuilder create(AdParams adParams, int type, AdInfo adInfo) {
        ReportBuilder builder = new ReportBuilder();
        builder.actionId = adParams.getActionId();
        builder.taskId = adParams.getTaskId();
        builder.code = adParams.getAdCode();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo!=null){
            builder.codeId =adInfo.getAdId();
            builder.platform =adInfo.getChannel();
        }
        return builder;
    }

    @Override
    public ReportBuilder clone(){
        // Starts from create() and copies only the chained fields, so type, beginTime, loadSecond
        // and source are 0 or null in the copy. It does not call super.clone, so no Cloneable
        // check applies.
        return ReportBuilder.create().codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code).platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId).methodList(methodNameList);
    }
}
