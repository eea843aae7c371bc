/*
 * Reports one-time user events to the server and records success in the default MMKV store. Each
 * method reads its flag, calls reportUserEvent only while the flag is unset, and sets the flag
 * only inside onResponse. An event is therefore sent again on later calls until one request gets a
 * response, and is skipped after that.
 */
package app.ads3;

import app.net.api.NetworkApiClient;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.http.AdCallbacks.JsonCallback;

public class UserRecordHelper {
    /**
     * The flag key ends with userId, so the reject event is tracked per user. The same userId is
     * the first argument to reportUserEvent, where the other two methods pass the fixed values 1
     * and 2.
     */
    public static void recordAuthReject(int userId) {
        boolean rejectRecord = MMKV.defaultMMKV().getBoolean("UserAuthReject" + userId, false);
        // Calls made before a response arrives all see the flag unset, so each one sends its own
        // request.
        if (!rejectRecord) {
            NetworkApiClient.getInstance().reportUserEvent(userId, new JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    // Set only on a response. If the request gets no response, the flag stays
                    // false and the next call reports again.
                    MMKV.defaultMMKV().putBoolean("UserAuthReject" + userId, true);
                }
            }, null);
        }
    }

    public static void recordOpenRecord() {
        boolean record = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        if (!record) {
            NetworkApiClient.getInstance().reportUserEvent(1, new JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    // Stored under a fixed key, so this event is sent at most until its first
                    // response on this device's store.
                    MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                }
            }, null);
        }
    }

    public static void recordOpenMatch() {
        boolean record = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        if (!record) {
            NetworkApiClient.getInstance().reportUserEvent(2, new JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                }
            }, null);
        }
    }
}
