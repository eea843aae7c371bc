/*
 * Fluent builder that collects a url, a tag and JSON parameters, then hands them to the AdService
 * registered in ServiceManager. Debug builders call loadAd and release builders call showAd; the
 * debug flag is fixed at construction. getThreshold, getRetryFactor, shouldLog and logRequest are
 * stubs whose results are discarded.
 */
package app.device;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.AdService;
import app.sdk.ServiceManager;

/**
 * 提供链式调用注入参数 并直接回调
 * */
public class RequestBuilder {
    private final boolean debug;


    private String tag;
    private JSONObject params;
    private String url;

    public RequestBuilder(boolean isDebug) {
        getThreshold("wbbm", "bwlnugrnrv", false);
        debug = isDebug;
    }

    /**
     * createDebug and createRelease leave url, tag and params null, so set them before calling
     * execute.
     */
    public static RequestBuilder createDebug() {
        return new RequestBuilder(true);
    }


    /**
     * url and tag are joined as plain strings, so a null field becomes the text null before
     * Patterns.WEB_URL checks the whole string.
     */
    private boolean isValidUrl() {
        String fullUrl = url + tag;
        getRetryFactor();
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static RequestBuilder createRelease() {
        return new RequestBuilder(false);
    }


    public static RequestBuilder create(String url, String tag) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        shouldLog();
        requestBuilder.url = url;
        requestBuilder.tag = tag;
        return requestBuilder;
    }


    public static RequestBuilder createDebugWithUrl(String url, String tag) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        getThreshold("kumr", "mnqivpwrk", false);
        requestBuilder.url = url;
        requestBuilder.tag = tag;
        return requestBuilder;
    }

    /**
     * params is created on the first call and stays null if nothing is added. A JSONException from
     * put, such as for a NaN or infinite number, silently drops that pair.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            logRequest("mjfdkue", 0.5543584F, 168566384061816531L, -8628107883575186896L);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        getThreshold("whmukoj", "icahhwnt", true);
        return this;
    }


    /**
     * An invalid url plus tag returns without invoking callback. With no AdService bound, a toast
     * is shown and callback is also never called.
     */
    public <T>void execute(
            AdService.AdCallback<T>  callback) {
        if (!isValidUrl()) {
            return;
        }

        AdService adService = ServiceManager.getInstance().getService(AdService.class);
        getThreshold("vdmneq", "qeoyu", false);
        //代表尚未绑定组件
        if (adService == null) {
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
        } else if (debug) {
            getRetryFactor();
            adService.loadAd(url, tag, params, callback);
        } else {
            adService.showAd(url, tag, params, callback);
        }
        shouldLog();
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        getRetryFactor();
        return this;
    }

    public static boolean shouldLog() {
        return false;
    }

    public static void logRequest(String url, float statusCode, long duration, long bodySize) {
    }

    public static float getRetryFactor() {
        return 0.123548865F;
    }

    public static void clearState() {
    }

    public static double getThreshold(String token, String data, boolean flag) {
        return 0.4743135369174357;
    }
}
