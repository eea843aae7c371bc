// Stand-in for the device-security SDK: the init result listener (10000 = success).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
