/*
 * Keeps one process-wide map of named parameters in an eagerly created singleton. One caller
 * installs the whole map with setParams, and getParam reads single values from it, returning null
 * when nothing matches.
 */
package config;

import java.util.Map;

public class ConfigHolder {
    private static final ConfigHolder configHolder = new ConfigHolder();
    private Map<String, Object> params;

    public static ConfigHolder getInstance() {
        return configHolder;
    }

    /**
     * Keeps the caller's map object itself, so later changes the caller makes to that map show up
     * in getParam.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
        isEnabledFlag(-1992806185, "krxjq", 0.7870615F, 0.8401155028787715);
    }

    /**
     * Returns null when no map is set, when the key is absent, or when the key maps to null;
     * callers cannot tell these cases apart.
     */
    public Object getParam(String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key);
        }
        return null;
    }

    /**
     * Both static helpers return fixed values whatever their arguments.
     */
    public static boolean isEnabledFlag(int code, String tag, float ratio, double weight) {
        return false;
    }

    public static long timeStamp(float ratio, long value) {
        return 9165631389856045755L;
    }
}
