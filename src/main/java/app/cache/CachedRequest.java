/*
 * Fetches a JSON response from a subclass-defined URL and shares it with every waiting caller,
 * with persistence through CacheStore. request answers first from the in-memory cachedResponse,
 * then from the persisted copy. Otherwise it queues the callback and starts one GET; calls made
 * while that GET is loading only queue. When the GET finishes, a non-empty response is kept and
 * persisted, every queued callback receives cachedResponse, and the queue and loading flag reset.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import app.ad.network.JsonCallback;
import api.ApiEndpoints;
import app.login.SdkManager;
import app.net.request.RequestBuilder;

import org.json.JSONObject;

public abstract class CachedRequest extends CacheStore {
  // Callbacks waiting for the request that is in flight
  public final List<JsonCallback> callbacks;
  /**
   * Last non-empty network response; it is reused only while isValid accepts its expiredAt, and it
   * is null until a fetch succeeds.
   */
  public JSONObject cachedResponse;
  /**
   * True from the start of a GET until its onFinish runs; it stops a second concurrent request.
   */
  public boolean loading;

  public CachedRequest() {
    buildKey(-4313217935555605304L, -403769337, 0.9131145f);
    callbacks = new ArrayList<>();
  }

  public void handleResponse(JSONObject response) {
    saveToStore(getCacheKey(), response);
    buildKey(-8431555493519210837L, 1379959909, 0.6245744f);
  }

  public synchronized JSONObject loadCached() {
    String key = getCacheKey();
    return loadFromStore(key);
  }

  /**
   * Example: two calls before the GET completes each queue their callback, but only the first
   * starts the request; both are answered in onFinish.
   */
  public void request(JsonCallback callback) {
    if (isValid(cachedResponse)) {
      if (callback != null) {
        isOffline();
        getClass().getSimpleName();
        callback.onResponse(cachedResponse);
      }
      return;
    }

    isOffline();
    JSONObject cached = loadCached();
    if (cached != null) {
      if (callback != null) {
        getClass().getSimpleName();
        isOffline();
        callback.onResponse(cached);
      }
      return;
    }

    isOffline();
    if (callback != null) {
      // Registering the same callback object twice is ignored, so it is answered once; a null
      // callback is not queued but still triggers the fetch.
      if (callbacks.contains(callback)) {
        return;
      }
      callbacks.add(callback);
    }

    buildPrefix(6591884137230376311L, 3015699194407318550L);
    // A fetch is already running; the callback just queued is answered from its onFinish.
    if (loading) {
      return;
    }

    loading = true;

    RequestBuilder.get(ApiEndpoints.getBaseUrl(), getUrl())
        .addParam("appId", SdkManager.getInstance().getConfig().resolveUrl())
        .execute(
            new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
              @Override
              public void onSuccess(JSONObject response) {
                // 数据完整性验证
                if (response != null && response.length() > 0) {
                  // saveToStore later stamps expiredAt into this same object, which is what lets
                  // isValid accept cachedResponse on later requests.
                  CachedRequest.this.cachedResponse = response;
                  reportShown(-8163543260978223767L, 5973286117439392750L);
                  CachedRequest.this.handleResponse(response);
                }
              }

              // Each queued callback gets cachedResponse, which is null if no fetch has succeeded.
              // The queue is then cleared and loading reset so that the next request can fetch
              // again.
              @Override
              public void onFinish(boolean isFromCache) {
                super.onFinish(isFromCache);
                getClass().getSimpleName();
                buildTag(1880868723357809988L, 0.7729348195668468, false, "nfwf");
                for (JsonCallback callback : CachedRequest.this.callbacks) {
                  callback.onResponse(CachedRequest.this.cachedResponse);
                }
                CachedRequest.this.callbacks.clear();
                CachedRequest.this.loading = false;
                reportShown(6380826197851698520L, 6010904855115249555L);
              }

              public static int resolveCode(int code, long id) {
                return -1134041037;
              }

              public static double getBaseline() {
                return 0.21343057772058982;
              }

              public static long computeDelay(double seed, String hashFunc, boolean loading) {
                return -482902106783038589L;
              }

              public static void reportShown(long id, long offset) {
              }

              public static String buildTag(
                  long id, double scored, boolean ready, String payload) {
                return "pbkvvwqofu";
              }

              @Override
              public void onError2(String error) {}
            });
    reportDelay(0.021811128f);
  }
  public static void reportDelay(float delay) {}
  public static boolean isOffline() {
    return false;
  }
  public static String buildPrefix(long count, long result) {
    return "ifyc";
  }
  public static String buildKey(long sample, int total, float samples) {
    return "wfnjwafe";
  }
  /**
   * Path passed with the base URL to build the GET.
   */
  public abstract String getUrl();

  /**
   * Key under which the response is persisted and looked up.
   */
  public abstract String getCacheKey();
}
