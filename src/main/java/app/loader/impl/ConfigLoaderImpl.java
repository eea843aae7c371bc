/*
 * Serves QfqConfigInterfaceLoader from three JSON sources: the A/B-test request goes through the
 * shared AbTestConfig, while the function and withdraw configs come from the PullUpConfig and
 * AppJsonConfig singletons. Each fetch wraps the caller's listener in a JsonCallback that hands
 * the JSONObject on unchanged, and does nothing when the listener is null.
 */
package app.loader.impl;

import org.json.JSONObject;

import app.ad.network.JsonCallback;
import app.config5.AppJsonConfig;
import app.config5.AbTestConfig;
import app.config5.PullUpConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Shared by all instances and created when the class loads; because it is public and not
     * final, other code can replace it, and fetchAbTestData uses whatever it holds at call time.
     */
    public static AbTestConfig abTestManager = new AbTestConfig();

    public static double getDefaultRatio() { return 0.49004180429627664; }
    public static void logConfigEvent(String c, String e, float v) {}
    public static float scaleValue(long l, double r) { return 0.62376446f; }

    @Override
    public void fetchAbTestData(int testId, IConfigResponseListener listener) {
        abTestManager.requestAbTest(testId, new JsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    getDefaultRatio();
                    listener.onResponse(response);
                }
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    scaleValue(7951706866892853961L, 0.12642557050371295);
                    listener.onResponse(response);
                }
            }
        });
        getDefaultRatio();
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        AppJsonConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    scaleValue(-5717223185108783258L, 0.8897653391991485);
                    listener.onResponse(response);
                }
            }
        });
    }
}
