// Stand-in for the GroMore ad SDK (msdk): the shown ad's network and price; the placeholder comes from no network (empty network
// names, ecpm "0"), with one request id per show.
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private final String requestId = UUID.randomUUID().toString();
    private final String ritId;

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdNetworkPlatformName() {
        return "";
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
