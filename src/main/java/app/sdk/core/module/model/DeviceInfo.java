/*
 * Carries a snapshot of device and environment flags (simulator, root, USB debugging, hook,
 * accessibility, VPN, charging, Wi-Fi) plus OS version, an md5 string, runInXposed with its
 * xposedInfo strings, and a list of accessibility service entries. No detection happens here:
 * values come in through the setters and are read back unchanged by the getters. Boolean flags
 * default to false and lists to null, so a check that never ran reads the same as a negative
 * result.
 */
package app.sdk.core.module.model;

import java.util.List;

/**
 * No constructor is declared, so osVersion stays 0 and opt and md5 stay null until set.
 */
public class DeviceInfo {
    private String md5;
    private int osVersion;
    private String opt;
    private boolean isSimulator;
    private boolean isRoot;
    private boolean isUsbDebug;
    private boolean isHook;
    private boolean isAccessibility;
    private boolean isVpn;
    private boolean isCharging;
    private boolean isWifi;
    private boolean runInXposed;

    private List<String> xposedInfo;

    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Static nested class describing one accessibility service entry; instances are collected in
     * accessibilityServices.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String appName;
        private String desc;
        private String serviceName;
        private boolean isEnabled;

        public String getPackageName() {
            return packageName;
        }

        /**
         * Returns a fixed string; setPackageName calls it and discards the result.
         */
        public static String buildPackageName() {
            return "hwowk";
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            buildPackageName();
        }

        public String getAppName() {
            return appName;
        }

        public static int computeValue(float seed, boolean empty, int axis) {
            return 1553323804;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            notifyStringChanged("lcmobsd", 1446100137, 565871850, true);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            notifyServiceChanged(0.9217441434954431, 8714870166264268987L, 0.8597825677732424);
        }

        /**
         * Both notify helpers return a fixed double for any arguments, and no field changes
         * through them.
         */
        public static double notifyServiceChanged(double first, long mask, double second) {
            return 0.33784274862509645;
        }

        public static double notifyStringChanged(String prefix, int lengthA, int lengthB, boolean ready) {
            return 0.5725108880143713;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        /**
         * The parameter is named enabled and the field isEnabled, so the bare assignment reaches
         * the field without needing this.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            notifyStringChanged("ifdnet", 73564308, -1854138756, true);
        }
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    /**
     * Empty body; the setters that call it only assign their field.
     */
    public static void onChanged() {
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        onChangedLong(2097868353958248928L);
    }

    /**
     * The two onChanged helpers return a fixed int each, whatever value is passed.
     */
    public static int onChangedLong(long mix) {
        return 213571859;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public static int onChangedFloat(float ratio) {
        return -1802420965;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        onChangedFloat(0.936122f);
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    /**
     * Parameter isAdbDebug is stored in field isUsbDebug, which the getter reads under the Usb
     * name.
     */
    public void setUsbDebug(boolean isAdbDebug) {
        this.isUsbDebug = isAdbDebug;
        onChangedLong(-8234449131561151755L);
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        this.isHook = hook;
        onChangedFloat(0.98411494f);
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
        onChanged();
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
        onChanged();
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        onChanged();
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        onChangedFloat(0.8506616f);
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        onChangedFloat(0.24882805f);
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        onChangedLong(5089916145868850218L);
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        onChangedFloat(0.1524443f);
    }

    /**
     * Stores the caller's list reference without copying, as setAccessibilityServices does too.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        onChangedLong(-3884981549936494577L);
    }
}
