/*
 * Holds app-wide settings: debug and log switches, app id, channel, md5, name, an extra id and an
 * open-ended JSON map. The setters return the same instance so calls can be chained.
 * putCustomConfig adds single entries to the JSON map and creates the map on first use.
 */
package appconfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App相关配置
 */
public class AppConfig {
    /**
     * Stays false until setDebug changes it; logEnabled below starts off the same way.
     */
    private boolean debug = false;

    private boolean logEnabled = false;

    private String appId;

    private String appChannel;

    private String md5;

    private String appName;

    /***穿山甲appId**/
    private String csjId;

    /**
     * Null until setCustomConfig or putCustomConfig gives it a value; getCustomConfig can
     * therefore return null.
     */
    private JSONObject customConfig;

    public String getMd5() {
        return md5;
    }

    public String getAppId() {
        return appId;
    }

    public String getCsjId() {
        return csjId;
    }

    public String getAppName() {
        return appName;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }


    public String getAppChannel() {
        return appChannel;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isDebug() {
        return debug;
    }


    /**
     * Creates the map on first use, so it works after a null setCustomConfig. A JSONException from
     * put, for example on a null key, is printed and the entry is skipped.
     */
    public void putCustomConfig(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        try {
            configStamp(false, false);
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        configStamp(true, false);
    }

    public AppConfig setAppId(String appId) {
        this.appId = appId;
        configStamp(true, false);
        return this;
    }


    public AppConfig setCsjId(String csjId) {
        this.csjId = csjId;
        return this;
    }


    public AppConfig setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        configStamp(false, false);
        return this;
    }

    public AppConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        configStamp(true, false);
        return this;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        configStamp(false, false);
        return this;
    }


    /**
     * Replaces the whole map, including entries added by putCustomConfig; passing null clears
     * them.
     */
    public AppConfig setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        return this;
    }

    public AppConfig setMd5(String md5) {
        this.md5 = md5;
        configStamp(true, false);
        return this;
    }

    public AppConfig setAppName(String appName) {
        this.appName = appName;
        configStamp(false, false);
        return this;
    }

    /**
     * Returns the same constant whatever the arguments; the setters ignore its result.
     */
    public static long configStamp(boolean first, boolean second) {
        return -327306256093405150L;
    }

}
