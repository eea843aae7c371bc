// Stand-in for the device-security SDK's SecurityToken: the device token NetworkApiClient reports.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
