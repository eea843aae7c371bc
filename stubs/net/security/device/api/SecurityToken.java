// Stand-in for the device-security SDK: the device token it hands out.
package net.security.device.api;

public class SecurityToken {
    public final String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
