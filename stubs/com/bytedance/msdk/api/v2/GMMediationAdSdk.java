// Stand-in for the GroMore ad SDK (msdk): the mediation entry; there is no remote config to wait for, so it counts as loaded.
package com.bytedance.msdk.api.v2;

public final class GMMediationAdSdk {
    private GMMediationAdSdk() {
    }

    public static String getSdkVersion() {
        return "standin";
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        adstandin.PlaceholderAd.post(callback::configLoad);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
