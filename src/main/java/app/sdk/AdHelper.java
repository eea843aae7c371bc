/*
 * Static helpers around AdService.AdCallback: each dispatch method returns at once without calling
 * the callback, computeRatio returns a fixed number and isWithinWindow returns true for any input.
 */
package app.sdk;

import org.json.JSONObject;

public final class AdHelper {
    public static void dispatchExtResponse(AdService.AdCallback callback, JSONObject response) {
        return;
    }

    public static float computeRatio(String pageName, String functionName, long time, long flag) {
        return 0.75183237f;
    }

    public static void dispatchFinish(AdService.AdCallback callback, boolean flag) {
        return;
    }

    public static boolean isWithinWindow(long time, long duration) {
        return true;
    }

    public static void dispatchError(AdService.AdCallback callback, String seedStr) {
        return;
    }
}
