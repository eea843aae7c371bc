/*
 * Implements ActivityLifecycleService by handing out base URLs and opening web pages. The class
 * keeps one piece of state, targetClass. setTargetClass stores it, and onPageStop, initialize and
 * getPageClass read it, so it should be set before pages are launched. initialize turns an
 * EventMessage into an Intent for that activity class and falls back to AdUtils when no class is
 * known. buildQuery appends the signed parameters that buildQueryParams builds from
 * RequestSigner's JSON to any URL.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;


import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;

import event.EventMessage;

import app.push.WebPageNavigator;

import app.sdk.ActivityLifecycleService;

import app.ads3.RequestSigner;

import app.push.ActivityHelper;

import app.sdk.ActivityLifecycleHelper;

/**
 * Each URL getter returns a test host or a production host, picked on every call by
 * ApiEndpoints.pick. The page hooks each open one page through WebPageNavigator.
 */
public class ApiUrlProvider implements ActivityLifecycleService {
    @Override
    public void onPageSaveInstance(Activity activity) {
        WebPageNavigator.openAboutPage(activity);
    }

    @Override
    public String getToken() {
        return ApiEndpoints.pick("http://webservice-beta.example/v2/", "https://api.example/v2/");
    }

    @Override
    public String getSessionId() {
        return ApiEndpoints.pick("http://webapp-beta.example/api/", "https://api4.example/api/");
    }

    @Override
    public String getDeviceName() {
        return ApiEndpoints.pick("https://common-beta.example/api/", "https://common.example/api/");
    }

    @Override
    public String getUserId() {
        return ApiEndpoints.pick("http://minigame-beta.example/api/", "https://api3.example/api/");
    }

    @Override
    public String getChannelId() {
        return ApiEndpoints.pick("https://web-test.example/", "https://web.example/");
    }

    @Override
    public void onPageStart(Activity activity) {
        WebPageNavigator.openProtocolPage(activity);
    }

    @Override
    public String getBuildId() {
        return ApiEndpoints.pick("http://withdraw-beta.example/v2/", "https://api.example/v2/");
    }

    @Override
    public void onPageStop(Activity activity) {

        EventMessage eventMessage = new EventMessage();
        // The withdraw page URL starts from getAppKey, so it follows the same test-or-production
        // choice. targetClass is passed as is and is null if setTargetClass was never called.
        WebPageNavigator.openPage(
                activity,
                eventMessage.setUrl(getAppKey() + "account/newwithdraw").setShowTitleBar(false).setFullScreen(false).setActivityClass(targetClass));
    }

    @Override
    public String getAppKey() {
        return ApiEndpoints.pick("http://web3-static.example/", "https://web3.example/");
    }

    @Override
    public void onPageCreate(Activity activity) {
        WebPageNavigator.openCashoutList(activity);
    }

    @Override
    public void onPageDestroy(Activity activity) {
        WebPageNavigator.openFeedback(activity);
    }

    @Override
    public String getReferrer() {
        return ApiEndpoints.pick("http://api-test.example/", "https://api.example/");
    }

    @Override
    public String getAppVersion() {
        return ApiEndpoints.pick("http://redpacket-beta.example/api/", "https://api2.example/api/");
    }

    @Override
    public String getName() {
        return ActivityLifecycleHelper.getServiceName(this);
    }

    /**
     * Activity class used to host web pages; it stays null until setTargetClass assigns it.
     */
    private Class targetClass;

    public void setTargetClass(Class pageClass) {
        this.targetClass = pageClass;
    }

    @Override
    public void onPageLoad(Activity activity) {
        WebPageNavigator.openSpeedTest(activity);
    }

    @Override
    public void onPagePause(Activity activity) {
        WebPageNavigator.openBindPage(activity);
    }

    @Override
    public String buildQuery(String baseUrl) {
        // Uses '&' when the URL already holds a '?', and '?' otherwise: "p?a=1" becomes "p?a=1&"
        // followed by the parameters. If buildQueryParams yields an empty string, the result ends
        // in a bare '?' or '&'.
        return new StringBuilder(baseUrl).append(baseUrl.indexOf("?") >= 0 ? "&" : "?").append(buildQueryParams()).toString();
    }

    @Override
    public void initialize(Context context, EventMessage eventMessage) {
        // A message without its own target class inherits the shared targetClass, so a class set
        // on the message takes precedence.
        if (eventMessage.getTargetClass() == null) {
            eventMessage.setActivityClass(targetClass);
        }
        // A null class here means none was set on the message or via setTargetClass. The else
        // branch then casts context to Activity, so callers reaching it must pass an Activity.
        if (eventMessage.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            // The target activity receives the page URL and the message's string form as two
            // string extras under these keys.
            bundle.putString("ext_webView_from_url", eventMessage.getUrl());
            bundle.putString("ext_webView_pageconfig", eventMessage.toString());
            Intent intent = new Intent(context, eventMessage.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            AdUtils.openAdPage(0, eventMessage.getUrl(), eventMessage.toString(), (Activity) context);
        }
    }

    @Override
    public void onPageFinish(Activity activity) {
        WebPageNavigator.openPrivacyProtocol(activity);
    }

    @Override
    public Class getPageClass() {
        return targetClass;
    }

    @Override
    public String getVersion() {
        // Returns null instead of a version string, so callers must handle a null result.
        return null;
    }

    @Override
    public void onPageResume(Activity activity) {
        WebPageNavigator.openPrivacyPolicy(activity);
    }

    private String buildQueryParams() {
        JSONObject requestParams;
        try {
            // The signer receives null and returns JSON text. If that text does not parse, an
            // empty object is used and the method returns an empty string.
            requestParams = new JSONObject(RequestSigner.buildSignedJson(null));
        } catch (JSONException e) {
            e.printStackTrace();
            requestParams = new JSONObject();
        }
        StringBuilder queryBuilder = new StringBuilder();
        Iterator<String> keyIterator = requestParams.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            Object value = requestParams.opt(key);
            // 仅对 _token 的值做 URL 编码
            if ("_token".equals(key)) {
                // URLEncoder form-encodes, so a _token value "a b/c" is appended as "a+b%2Fc". If
                // encoding throws, the raw value is kept.
                String encodedValue = String.valueOf(value);
                try {
                    encodedValue = URLEncoder.encode(encodedValue, "utf-8");
                } catch (Exception e) {
                }
                queryBuilder.append("&").append(key).append("=").append(encodedValue);
            } else {
                // Other values are appended exactly as JSONObject.opt returns them, so reserved
                // characters in them pass through unencoded.
                queryBuilder.append("&").append(key).append("=").append(value);
            }
        }
        String queryString = queryBuilder.toString();
        // Each pair was written with a leading '&'. Dropping the first character turns "&a=1&b=2"
        // into "a=1&b=2", and an empty builder is returned unchanged.
        return queryString.length() > 0 ? queryString.substring(1) : queryString;
    }
}
