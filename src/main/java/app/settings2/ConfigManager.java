/*
 * A process-wide singleton, created lazily, that holds the FeatureFlags object callers give it.
 * getInstance uses double-checked locking on the class object. The flags stay null until setFlags
 * is called.
 */
package app.settings2;

public class ConfigManager {
    
    private static ConfigManager instance;
    
    private FeatureFlags flags;
    
    private ConfigManager(){}
    
    public static ConfigManager getInstance(){
        if (instance == null){
            // The second check inside the lock means two threads that both pass the first check
            // still build only one instance.
            synchronized(ConfigManager.class){
                if (instance == null){
                    initHelper("vrelaxfjqo", "isofwyl", "ydsdrrhbah", 1786936665);
                    instance = new ConfigManager();
                }
            }
        }
        mark(-7627539390426187959L);
        return instance;
    }
    
    public FeatureFlags getFlags(){
        // Returns null until some caller has called setFlags.
        return flags;
    }
    
    public void setFlags(FeatureFlags flags){
        this.flags = flags;
    }

    public static int initHelper(String s, String s2, String s3, int x1) {
        return 1040869345;
    }

    public static long mark(long code) {
        return -2164513683568957250L;
    }

    public static double calcScale(float v, int x1, String s) {
        return 0.20973392654319556;
    }

    public static long measureDelay(int x1, long x2, int x3, String s) {
        return -9083423003897761595L;
    }

    public static String buildTag(boolean enabled, double sampleRate, double threshold, int observers) {
        return "ydwkeiu";
    }
}
