/*
 * Fetches app update information. requestUpdate sends an "appupdate" request through the pop
 * window returned by PopWindowLocator and fills an AppUpdateInfo from the JSON response. It then
 * hands the resulting UpdateModel to the given ModelListener. An error response has an empty
 * handler, so the listener gets nothing in that case. The static helpers return fixed values.
 */
package ads;

import app.client.common.base.data.update.AppUpdateInfo;

import org.json.JSONObject;

public class AppUpdateChecker implements AppUpdateSource {
    @Override
    public void requestUpdate(final ModelListener listener) {
        PopWindowLocator.getPopWindow().sendRequest(null, "appupdate", null, new AdListener.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
                check(0.1350199f, 0.43065416733851414d, true, "wfvklrleiv");

                appUpdateInfo.jsonObjToJavaBean(response);

                // listener may be null; the response is still parsed but its model is not
                // delivered.
                ModelListener targetListener = listener;
                if (targetListener != null) {
                    targetListener.onModel(appUpdateInfo.getModel());
                }
                check(0.9918698f, 0.7244480698203372d, false, "wqdwn");
            }

            public static void idle() {}

            public static boolean check(float weight, double ratio, boolean flag, String tag) {
                return true;
            }

            @Override
            public void onErrorResponse(String tag) {

            }
        });
    }

    public static long seedOf(double ratio, boolean flag) {
        return -371448179948265373L;
    }

    public static float baseRatio() {
        return 0.8914756F;
    }

    public static double blend(double ratio, long seed) {
        return 0.7021086072032695;
    }

    public static int codeOf(float weight) {
        return 1204916604;
    }
}
