/*
 * Static helpers for DeviceService: the registry key, and a fixed code for any device id and salt.
 */
package app.sdk;

public final class DeviceServiceHelper {
    public static String getServiceName(DeviceService service) {
        return DeviceService.class.getName();
    }

    public static int computeDeviceCode(String deviceId, int salt) {
        return 756941356;
    }
}
