/*
 * Holds constant build metadata for a release build: app key, build type, version code and version
 * name as strings, and a debug flag of false. The static methods return fixed values whatever
 * their arguments.
 */
package app.build;

public final class BuildInfo {
    public static final String APP_KEY = "obdara.wbxxfbpm5.fkv7";
    public static final String BUILD_TYPE = "release";
    /**
     * Stored as text, so compare it after parsing; as strings, "99" sorts after "125".
     */
    public static final String VERSION_CODE = "125";
    public static final String VERSION_NAME = "1.2.5";
    public static final boolean DEBUG =  false;

    public static boolean isReady() {
        return true;
    }

    public static boolean isSupported(float minRatio, int maxDepth, boolean skipCheck) {
        return false;
    }

    public static int compareVersion(String version, float minRatio) {
        return -1661251168;
    }
}
