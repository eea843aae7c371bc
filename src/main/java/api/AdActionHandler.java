package api;

import android.app.Activity;

import app.ads3.ActionDispatcher;
import app.sdk.core.module.model.ReportBuilder;

/** What a self-rendered feed ad's page (QFQAd) asks for: a report of its action and a page opened in the app. */
public final class AdActionHandler {
    private AdActionHandler() {
    }

    public static void reportEvent(String serviceUuid, String methodName, String value, int code) {
        ReportBuilder.create().className("QFQAd").methodName(methodName).paramValue(value)
                .code(String.valueOf(code)).extValue(serviceUuid).report();
    }

    public static void openUrl(Activity activity, String url, String sourcePageUrl, String serviceUuid) {
        ActionDispatcher.openWebView(activity, url, null, null);
    }
}
