/*
 * Static identity and build-type constants for the adapter module; isEnabled reports true on every
 * call.
 */
package ads.adapter;

/**
 * 适配器模块 BuildConfig 镜像。
 */
public final class AdapterConfig {
    public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
    public static final String VERSION = "1.1.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static boolean isEnabled() {
        return true;
    }
}
