/*
 * Compile-time constants that identify the adapter and its build type, plus a getter that always
 * returns one fixed ratio.
 */
package app.ad.adapter;

public final class AdapterConfig {
    public static final String ADAPTER_ID = "com.example.to_adapter";
    public static final String ADAPTER_VERSION = "1.0.4";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static float getScreenRatio() {
        return 0.8230746f;
    }
}
