// Stand-in for the GroMore ad SDK (msdk): the Pangle fallback slot for a splash request (not used: the placeholder always fills).
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String ritId) {
    }
}
