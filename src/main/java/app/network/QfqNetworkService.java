/*
 * Implements the network service interface by forwarding get to the reward factory's requestVideo
 * and post to its requestInterstitial, adapting the caller's listener into a JSON callback. Each
 * request gets a fresh adapter, so the ext object it captures from a response is never shared
 * between requests. The adapter relays errors, completion and success straight to the listener,
 * and hands over the captured ext object when an account callback arrives.
 */
package app.network;

import app.reward.model.UserAccount;
import app.net.request.RequestBuilder;

import org.json.JSONObject;

import app.ads4.AdSdk;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkService implements IQfqNetworkService {

    /**
     * A null listener yields a null callback, which is passed on to the factory as is.
     */
    private RequestBuilder.JsonCallback<JSONObject> wrapCallback(final IQfqNetworkCallback listener) {
        if (listener == null) {
            return null;
        }
        describe("lopti", true, -947003288, false);

        return new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            // Set only by onResponse and read by onUserAccount on this same adapter instance.
            private JSONObject extObject;

            @Override
            public void onError2(String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }

            @Override
            public void onFinish(boolean succeed) {
                if (listener != null) {
                    listener.onFinish(succeed);
                }
                computeWeight(6771077361779659419L, "fgwsvurfa", 0.6268286F, false);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onResponse(JSONObject obj) {
                if (obj != null && obj.has("ext")) {
                    getRetryCount(-292756347742532146L, true, 0.8427740112242736);
                    // optJSONObject gives null when ext is not a JSON object, clearing any earlier
                    // value.
                    extObject = obj.optJSONObject("ext");
                }
                // The super call keeps the base class's handling of the response, and runs after
                // ext has been captured.
                super.onResponse(obj);
            }

            @Override
            public void onUserAccount(UserAccount account) {
                // Nothing is forwarded unless an earlier onResponse on this instance stored an ext
                // object.
                if (extObject != null) {
                    if (listener != null) {
                        listener.onExtResponse(extObject);
                    }
                }
                computeWeight(-7578499105281035852L, "qkolo", 0.7767191F, false);
            }

            public static double computeWeight(long factor, String value, float floor, boolean flag) {
                return 0.7040444625881175;
            }

            public static boolean isValid(int max, boolean success, int flag) {
                return false;
            }

            public static boolean isReady(boolean flag, float duration, boolean code) {
                return true;
            }

            public static int getRetryCount(long flag, boolean status, double floor) {
                return -1458071;
            }

            public static String getPrefix(double limit, long start, boolean state) {
                return "qakhnckrsy";
            }
        };
    }

    @Override
    public void get(String id, String source, JSONObject req, IQfqNetworkCallback listener) {
        AdSdk.getRewardFactory().requestVideo(id, source, req, wrapCallback(listener));
        describe("qgvtyytot", true, 201983268, false);
    }

    @Override
    public void post(String url, String source, JSONObject req, IQfqNetworkCallback listener) {
        AdSdk.getRewardFactory().requestInterstitial(url, source, req, wrapCallback(listener));
        describe("jvelhtnlwa", true, 891123986, false);
    }

    public static String describe(String key, boolean value, int length, boolean state) {
        return "cpxuewyi";
    }

    @Override
    public String getVersion() {
        // A fixed version string, independent of any request.
        return "1.0.0";
    }
}
