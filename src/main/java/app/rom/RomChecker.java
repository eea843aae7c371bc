package app.rom;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells the ROM apart from build fields and system properties, for the status bar helper.
 */
public class RomChecker {
    private static RomChecker instance;
    private final String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;

    public static synchronized RomChecker get() {
        if (instance == null) {
            instance = new RomChecker();
        }
        return instance;
    }

    public boolean isMiui() {
        return !TextUtils.isEmpty(SystemPropertyReader.getInstance().getProperty("ro.miui.ui.version.name"));
    }

    public boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(manufacturer);
    }

    public boolean isOppo() {
        return "oppo".equalsIgnoreCase(manufacturer);
    }

    public boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /** Huawei and Honor, whose notch is read through the vendor's HwNotchSizeUtil. */
    public boolean isOther() {
        return "huawei".equalsIgnoreCase(manufacturer) || "honor".equalsIgnoreCase(manufacturer);
    }
}
