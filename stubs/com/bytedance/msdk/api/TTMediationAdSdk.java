// Stand-in for the GroMore ad SDK (msdk): the mediation entry (v1 API); there is no remote config to wait for, so it counts as loaded.
package com.bytedance.msdk.api;

public final class TTMediationAdSdk {
    private TTMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        adstandin.PlaceholderAd.post(callback::configLoad);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    }
}
