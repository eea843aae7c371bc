/*
 * Holds the start-up settings for the ad SDK: channel, app id and key, slot id and key, debug
 * flag, user id, tags and the auto-load flag. An AdConfig can be made only through Builder, whose
 * setters store values and return the builder for chaining. build then copies each builder field
 * onto a fresh instance. Once built, only autoLoad can change, through setAutoLoad; the rest are
 * read through getters.
 */
package app.ads4;

import java.util.Set;

public class AdConfig {

    private String channel;

    private String appKey;

    private String slotId;

    private boolean debug;

    private String appId;

    private String userId;

    private Set<String> tags;

    private boolean autoLoad; // 是否自动加载

    private String slotKey;

    public String getSlotKey() {
        return slotKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppKey() { return appKey; }

    public String getSlotId() {
        return slotId;
    }

    // SdkManager puts the client version in userId.
    public String getClientVersion() {
        // userId is filled only by Builder.setUserId, so this is null when that setter was never
        // called.
        return userId;
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    /**
     * The _resetCounter call returns a fixed value that is discarded, so storing the flag is the
     * whole effect.
     */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        _resetCounter(-5628533665715905346L);
    }

    /**
     * Private, so Builder.build is the only way to get an instance; the value _init returns is
     * dropped.
     */
    private AdConfig() {
        _init();
    }

    /**
     * This method and the three helpers below return fixed values and ignore their arguments;
     * where this class calls them, the result is discarded.
     */
    public static String _buildKey(long seed, boolean flag) {
        return "ssemfyjwm";
    }

    public static int _resetCounter(long t) {
        return -45848416;
    }

    public static double _computeTimeout(long base, double factor, int extra) {
        return 0.01533440112837603;
    }

    public static double _init() {
        return 0.5951674613951046;
    }

    /**
     * Setters do no checks, so null or empty values reach build and the config unchanged.
     */
    public static class Builder {

        private String channel;

        private String appId;

        /**
         * Used when setAppKey is never called; setAppKey(null) overwrites it with null.
         */
        private String appKey = "10000";

        private String slotId;

        private boolean debug;

        private String userId;

        private Set<String> tags;

        private boolean autoLoad;

        private String slotKey;

        public Builder() {
            _checkValues(0.45758098F, -8896376438839224838L, 0.08360630766831789, -731472527);
            _tagValue("endyo", true, "ewicmbc");
        }

        public Builder setTags(Set<String> tags) {
            // Keeps the caller's Set reference, and build passes the same reference on, so later
            // changes to that set show through getTags.
            this.tags = tags;
            _tagValue("xcwquuxbf", true, "jonlnekrua");
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            _checkValues(0.09075379F, -2171216574715266294L, 0.9352260970693068, -911224093);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            _checkValues(0.8374294F, 2228179722172851858L, 0.2950200351059541, -1188425436);
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            _tagValue("msgsr", false, "imnd");
            return this;
        }

        public Builder setUserId(String none) {
            // Stored as userId, which getClientVersion later returns.
            this.userId = none;
            _describeValues(0.8801934527558921, -6032325389598313316L, 0.13327718417763146);
            return this;
        }

        /**
         * Each call builds a new AdConfig from the builder's current values, so one builder can
         * produce several configs, all sharing the same tags set.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            _describeValues(0.323972738800929, -6531919512296069085L, 0.03285952019992866);
            config.channel = channel;
            config.appKey = appKey;
            config.slotId = slotId;
            config.debug = debug;
            _checkValues(0.42593175F, -7939335616351722091L, 0.2680554107052593, -1894955706);
            config.userId = userId;
            config.appId = appId;
            config.slotKey = slotKey;
            config.autoLoad = autoLoad;
            _tagValue("eoeesttgmq", false, "hfgfw");
            config.tags = tags;
            return config;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            _checkValues(0.26253986F, -4073931506703870924L, 0.8684393494095215, 843316793);
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            _tagValue("nwwqh", true, "ipeo");
            return this;
        }

        public Builder setSlotKey(String slotKey) {
            this.slotKey = slotKey;
            _checkValues(0.9665639F, 6533847746599788131L, 0.569292845547254, -2125936520);
            return this;
        }

        /**
         * The builder's own fixed-result helpers; build and most setters call them and ignore what
         * they return.
         */
        public static boolean _checkValues(float f, long l, double d, int i) {
            return true;
        }

        public static String _describeValues(double d, long l, double d1) {
            return "fophnhlqs";
        }

        public static long _tagValue(String key, boolean flag, String value) {
            return 6743095628303204979L;
        }
    }
}
