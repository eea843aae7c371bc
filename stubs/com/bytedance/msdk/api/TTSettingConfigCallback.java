// Stand-in for the GroMore ad SDK (msdk): told when the mediation config has loaded (v1 API).
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
