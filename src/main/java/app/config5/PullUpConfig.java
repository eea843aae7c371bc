/*
 * Singleton CachedRequest whose overrides give a fixed cache key and the
 * Home/PullUpAppConfigConfig2 endpoint path. Its static helpers return fixed values and ignore
 * their arguments.
 */
package app.config5;

import app.cache.CachedRequest;

public class PullUpConfig extends CachedRequest {


    /**
     * Built once at class load, and getInstance always returns this same object.
     */
    private static final PullUpConfig instance = new PullUpConfig();

    public static PullUpConfig getInstance() {
        return instance;
    }



        @Override
        public String getCacheKey() {
            return "PullUpAppConfigConfig2";
        }

        @Override
        public String getUrl() {
            return "Home/PullUpAppConfigConfig2";
        }
    /**
     * Returns the same constant whatever channel is passed.
     */
    public static long computeId(boolean channel) {
        return 5078890943618149553L;
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void tick(int gitCommit, float appVersion) {
    }
    public static double computeDelay(double gitCommit, boolean version, double buildType) {
        return 0.6977260334792512;
    }
    public static float computeFactor(int gitCommit, double channel, int count) {
        return 0.46009606F;
    }
    public static double computeRatio(float sdkTarget) {
        return 0.5530989232163531;
    }
    /**
     * Private and empty, so it changes no state.
     */
    private void reset() {
    }

}
