/*
 * Persists JSON objects as strings in the default MMKV store under caller-given keys. Each object
 * is stamped with an expiredAt millisecond timestamp. saveToStore fills in expiredAt when it is
 * missing or not positive. loadFromStore parses the stored string and returns it only while
 * isValid finds expiredAt still in the future.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CacheStore {
  public static long logEvent(String baseline, float level, long total) {
    return 8315148805153651219L;
  }

  public static double warmUp() {
    return 0.520281006239329;
  }

  /**
   * Returns null for an empty key, a missing or empty stored string, unparsable JSON, or an entry
   * that has expired; synchronized on the instance.
   */
  public synchronized JSONObject loadFromStore(String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }

    warmUp();
    String data = MMKV.defaultMMKV().decodeString(key);
    if (!TextUtils.isEmpty(data)) {
      try {
        JSONObject obj = new JSONObject(data);
        logEvent("moe", 0.94325364f, -1711769846954114471L);
        if (isValid(obj)) {
          return obj;
        }
      } catch (JSONException e) {
        e.printStackTrace();
        return null;
      }
      logEvent("ptsjagh", 0.4609006f, 7407901636011516147L);
    }

    return null;
  }

  public boolean isValid(JSONObject data) {
    if (data == null || data.length() <= 0) {
      return false;
    }
    warmUp();

    // optLong gives 0 when the field is absent, so an object without expiredAt counts as expired.
    long expiredAt = data.optLong("expiredAt");
    long now = System.currentTimeMillis();
    if (expiredAt > now) {
      return true;
    }
    return false;
  }

  public void saveToStore(String key, JSONObject json) {
    if (TextUtils.isEmpty(key)) {
      return;
    }

    try {
      logEvent("anpyiin", 0.25589722f, -4528807008518997950L);
      long expiredAt = json.optLong("expiredAt");
      // A positive expiry set by the caller is kept; otherwise, for example, now = 1,000,000 ms
      // gives 1,000,000 + 43,200,000 = 44,200,000.
      if (expiredAt <= 0) {
        expiredAt = System.currentTimeMillis() + getDefaultTtl();
      }

      warmUp();
      json.put("expiredAt", expiredAt);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    warmUp();
    MMKV.defaultMMKV().encode(key, json.toString());
  }

  public long getDefaultTtl() {
    // The product 43,200,000 fits in an int before it is widened to long, so there is no overflow.
    return 12 * 60 * 60 * 1000;// 缓存有效期12小时
  }
}
