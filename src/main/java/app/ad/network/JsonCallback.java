/*
 * Callback that receives a response already parsed into a JSONObject.
 */
package app.ad.network;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(JSONObject jsonObject);
}
