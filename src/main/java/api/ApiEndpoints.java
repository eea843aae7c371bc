package api;

import android.net.Uri;

import app.ads.AdSdkManager;

/**
 * Where the app's base URLs are chosen: the test or production host by the SDK config's test flag,
 * and the Java system property app.server.url, when set (e.g. "http://127.0.0.1:40123"), in
 * place of every host; the path of the chosen URL is kept.
 */
public class ApiEndpoints {

    public static boolean isTestEnv() {
        return AdSdkManager.getInstance().isDebugMode();
    }

    public static String pick(String testUrl, String productionUrl) {
        return resolve(isTestEnv() ? testUrl : productionUrl);
    }

    public static String resolve(String url) {
        String server = System.getProperty("app.server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        return server.replaceAll("/+$", "") + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    public static String getBaseUrl() {
        return pick("http://api-test.example/", "https://api.example/");
    }

    public static String getWebBaseUrl() {
        return pick("https://web-test.example/", "https://web.example/");
    }

    /** True when url's host is the given page's (which may be null) or one of the app's own. */
    public static boolean isAppHost(String url, String pageUrl) {
        String host = Uri.parse(url).getHost();
        return host != null && (pageUrl != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost())
                || host.equalsIgnoreCase(Uri.parse(getBaseUrl()).getHost())
                || host.equalsIgnoreCase(Uri.parse(getWebBaseUrl()).getHost()));
    }
}
