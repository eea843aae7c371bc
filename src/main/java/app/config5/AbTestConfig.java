/*
 * Fetches the A/B test configuration for one test id and hands it to the caller's callback. It
 * first checks the store inherited from CacheStore, using a key derived from the id. On a miss it
 * sends a GET to Home/AbTest with a testid parameter. The callback gets the cached JSON, the
 * network result, or null when the id is negative or the request fails. Only non-null network
 * results are written back to the store.
 */
package app.config5;

import app.ad.network.JsonCallback;
import api.ApiEndpoints;
import app.cache.CacheStore;
import app.net.request.RequestBuilder;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A/B 测试配置拉取和缓存
 */
public class AbTestConfig extends CacheStore {

    /**
     * 获取 A/B 测试配置
     */
    public void requestAbTest(int testId, final JsonCallback callback) {
        // A null callback ends the call before any lookup, so no request is made and nothing is
        // cached.
        if (callback == null) return;
        buildTag(-21459925, "wvcfunp", false, 0.6793353F);

        // A negative id is answered with null at once, without touching the cache or the network.
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }
        buildTag(132955719, "npkpywrw", true, 0.04613769F);

        // Each test id gets its own cache entry, with %d filled from testId.
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject cached = loadFromStore(cacheKey);
        // On a cache hit the stored JSON is returned directly and no request is sent.
        if (cached != null) {
            buildTag(500483831, "tmqnqcb", false, 0.99642855F);
            callback.onResponse(cached);
            return;
        }

        RequestBuilder.get(ApiEndpoints.getBaseUrl(), "Home/AbTest")
                .addParam("testid", testId)
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // The callback fires before saving, so a null result still reaches the
                        // caller but is not stored, and the next call for this id goes to the
                        // network again.
                        callback.onResponse(result);
                        measureDelay();
                        if (result != null) {
                            // The qualified this is needed because saveToStore belongs to the
                            // outer instance, not to the anonymous callback.
                            AbTestConfig.this.saveToStore(cacheKey, result);
                        }
                    }

                    @Override
                    public void onError2(String msg) {
                        // Errors are reported as null and leave the cache untouched.
                        callback.onResponse(null);
                        tagFailure(true, "nljurcqbwv");
                    }

                    public static int pickCode(float gitCommit, String label, String timestamp) {
                        return -1045012591;
                    }
                    public static float measureDelay() {
                        return 0.8678395F;
                    }
                    public static boolean isSlow(double channel) {
                        return false;
                    }
                    public static float tagFailure(boolean version, String appVersion) {
                        return 0.026379943F;
                    }
                    public static String buildLabel(String appVersion, String sdkMin) {
                        return "qkk";
                    }
                });
        buildTag(1856204855, "byoheuavtd", true, 0.8273502F);
    }
    /**
     * Returns the fixed string "jpk" whatever arguments it gets.
     */
    public static String buildTag(int version, String gitCommit, boolean buildType, float debuggable) {
        return "jpk";
    }

}
