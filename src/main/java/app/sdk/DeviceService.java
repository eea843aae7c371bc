/*
 * Contract for device queries: SDK and OS version, model, rooted state, an enabled flag, network
 * type, and properties or settings looked up by string.
 */
package app.sdk;

public interface DeviceService extends BaseService {
    @Override
    String getName();

    String getSdkVersion();

    String getDeviceProperty(String fileName);

    int getNetworkType(int networkType);

    boolean isRooted();

    String getModel();

    boolean isEnabled();

    String getOsVersion();

    String getDeviceSetting(String key);
}
