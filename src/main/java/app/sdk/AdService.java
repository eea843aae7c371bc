/*
 * Contract for loading and showing ads identified by a page name and a function name, with JSON
 * data, reporting back through a typed AdCallback.
 */
package app.sdk;

import org.json.JSONObject;

public interface AdService extends BaseService {
    @Override
    String getName();

    <T> void loadAd(String pageName, String functionName, JSONObject data, AdCallback<T> callback);

    <T> void showAd(String pageName, String functionName, JSONObject data, AdCallback<T> callback);

    /**
     * getResultType gives the Class of T so an implementation can turn a response into the type
     * onSuccess expects; onExtResponse and onFinish default to no-ops, so only onSuccess,
     * getResultType and onError must be implemented.
     */
    public interface AdCallback<T> {
        public void onSuccess(T data);

        Class<T> getResultType();

        public default void onExtResponse(JSONObject data) {
        }

        public void onError(String error);

        default void onFinish(boolean success) {
        }
    }
}
