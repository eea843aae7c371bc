// Stand-in for the device-security SDK: no server; init succeeds at once (on the main looper) and
// the device token is the device's ANDROID_ID.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public class SecurityDevice {
    private static final SecurityDevice instance = new SecurityDevice();
    private String deviceId;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String appId, final SecurityInitListener listener) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(10000));
    }

    public SecurityToken getDeviceToken() {
        return new SecurityToken(deviceId);
    }
}
