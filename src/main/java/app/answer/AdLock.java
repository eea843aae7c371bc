/*
 * Supplies the base URLs that ChickApi builds its requests on, one getter per backend, by
 * extending ApiEndpoints and reusing its environment check and URL helpers. getGameApiUrl chooses
 * its base with an explicit test-environment branch and passes the choice through the inherited
 * resolve. The other getters hand both candidate bases to the inherited pick, test candidate
 * first.
 */
package app.answer;

import api.ApiEndpoints;

public class AdLock extends ApiEndpoints {

    public static String getChickBaseUrl() {
        return pick("http://dev-one.sample.example/", "https://prod-one.sample.example/v2/");
    }

    public static String getWithdrawBaseUrl() {
        return pick("http://dev-two.sample.example/v2/", "https://prod-one.sample.example/v2/");
    }

    public static String getGameApiUrl() {
        String url;
        if (isTestServer()) {
            url = "http://dev-three.sample.example/";
        } else {
            sentinelKey();
            url = "https://prod-two.sample.example/";
        }
        return resolve(url);
    }

    public static String getAppApiUrl() {
        return pick("http://dev-four.sample.example/api/", "https://prod-two.sample.example/api/");
    }

    /**
     * Wraps the inherited isTestEnv so that getGameApiUrl's branch reads the environment in one
     * place.
     */
    private static boolean isTestServer() {
        return isTestEnv();
    }

    public static void placeholderAction(String tag, int code, float ratio, int weight) {
    }

    public static String sentinelLabel(float value) {
        return "tqkf";
    }

    public static void placeholderVoid(double value) {
    }

    public static String sentinelKey() {
        return "ikjrm";
    }
}
