package source;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * The reward source the member flag is reported for: "userLabelAnchor" of the cached pull-up
 * config (PullUpConfig's cache key), "npVideo" when unset, as MemberManager reads it.
 */
public class RewardSource {

    public static String getCurrentSource() {
        String anchor = null;
        try {
            String cached = MMKV.defaultMMKV().decodeString("PullUpAppConfigConfig2");
            anchor = cached == null ? null : new JSONObject(cached).optString("userLabelAnchor");
        } catch (Exception ignore) {
        }
        return TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
    }
}
