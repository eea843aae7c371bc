/*
 * Singleton CachedRequest that supplies a fixed cache key and endpoint path for the app JSON
 * configuration through its two overrides.
 */
package app.config5;

import app.cache.CachedRequest;

public class AppJsonConfig extends CachedRequest {


    /**
     * Created eagerly when the class loads, and the private constructor keeps this the only
     * instance.
     */
    private static final AppJsonConfig instance = new AppJsonConfig();

    public static AppJsonConfig getInstance() {
        return instance;
    }

    private AppJsonConfig() {
        ratio();
    }
    public static float ratio() {
        return 0.75933784F;
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getUrl() {
        return "Home/GetAppJsonConfig";
    }
}
