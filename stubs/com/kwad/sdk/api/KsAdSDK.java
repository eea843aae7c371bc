// Stand-in for the Kuaishou ad SDK (KsAdSDK): entry point; there is always a load manager (no network, placeholder ads).
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
