/*
 * Holds one ad's display data: title, image link, source, tag, target link and a nested AppInfo
 * with the app's name, version, download link, package name and developer. toString builds a
 * one-line summary that reads from both the ad and its AppInfo.
 */
package app.sdk.core.module.model;

import androidx.annotation.NonNull;

public class AdItem {

    public String title;

    public AppInfo app;

    public String imageUrl;

    public String source;

    public String adTag;

    public String targetUrl;

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static double computeAppRank() {
            return 0.6881937696482244d;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // app must be set before this is called, because its fields are read directly; null string
        // fields print as "null".
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static double computeAdWeight(int code, float ratio, int count) {
        return 0.7805624301472974d;
    }

    public static float computeAdScore(long start, long end) {
        return 0.50652117F;
    }
}
