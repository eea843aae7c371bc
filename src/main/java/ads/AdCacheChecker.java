/*
 * Keeps at most one loaded ad per composite key in a static map shared by all instances, and
 * serves queued requests one at a time in FIFO order. requestAd and requestAdForListener append a
 * request to the key's queue and call callListeners, which takes the first request and either
 * hands it the cached ad or starts a load. Only one load runs per key at a time; a request that
 * arrives during a load goes back to the front of the queue. Every load callback re-enters
 * callListeners, so the queue keeps draining. An ad older than 50 minutes counts as absent.
 */
package ads;

import app.ads3.LogUtils;
import ads.callback.SuccessListener;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存校验器：按 key 缓存一条广告，并依次处理排队的请求
 */
public class AdCacheChecker<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * Shared by every instance in the process. This class never removes entries, so a model
     * created by the constructor stays for the life of the process.
     */
    private static Map<String, CacheModel> cache = new ConcurrentHashMap<>();
    /**
     * When true, showing an ad does not start a background refill; the next queued request is
     * handled at once and starts its own load.
     */
    private boolean autoRefill;
    private final String key;

    /**
     * True when the age exceeds 50 minutes minus the margin in ms. With a 3000 ms margin the limit
     * is 2,997,000 ms, so an ad loaded 2,998,000 ms ago counts as expired here but not for
     * isStale, whose limit is 3,000,000 ms.
     */
    private static boolean isExpired(long loadTime, int protectedExpiredTime){
        return System.currentTimeMillis() - loadTime > 50 * 60 * 1000 - protectedExpiredTime;
    }

    /**
     * Builds the same composite key as the constructor. It returns false when there is no entry or
     * no ad, or when the ad is within 3 seconds of the 50-minute limit. This makes it report false
     * slightly before getFreshModel would drop the ad.
     */
    public static boolean hasValidCache(String key, int position, String realid) {
        // Example: key "home", position 2, realid "abc" gives "home_2_abc".
        key = String.format("%s_%d_%s", key, position, realid);
        if (cache.containsKey(key)) {
            CacheModel model = cache.get(key);
            return model != null && CacheModel.getAd(model) != null && !isExpired(CacheModel.getLoadTime(model), 3 * 1000);
        }

        return false;
    }

    /**
     * Instances built with the same key, position and realid share one model, and so share its ad,
     * queue and loading flag.
     */
    public AdCacheChecker(String key, int position, String realid) {
        this.key = String.format("%s_%d_%s", key, position, realid);
        autoRefill = false;
        // Locking the map makes the check-and-put atomic against other constructors, so only one
        // model is ever created per key.
        synchronized (cache) {
            if (!cache.containsKey(this.key)) {
                cache.put(this.key, new CacheModel<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Relies on the constructor having created the entry. The ad is cleared under the model lock
     * once it is older than 50 minutes, so the caller never receives a stale ad.
     */
    private CacheModel getFreshModel(String key) {
        CacheModel model = cache.get(key);

        synchronized (model) {
            if (isStale(CacheModel.getLoadTime(model))) {
                CacheModel.setAd(model, null);
            }

            return model;
        }
    }

    private static boolean isStale(long loadTime){
        return isExpired(loadTime, 0);
    }

    /**
     * Handles the first queued request. It then either recurses to the next request or stops and
     * waits for a load callback to re-enter.
     */
    private void callListeners() {
        CacheModel model = getFreshModel(key);

        LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "callListener start"));

        final ListenerRequest request;
        // Checking the queue and removing the first request under the same lock means two threads
        // can never take the same request.
        synchronized (model) {
            if (CacheModel.getListeners(model).size() == 0) {
                LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "listeners.size() == 0"));
                return;
            }

            request = (ListenerRequest) CacheModel.getListeners(model).removeFirst();
        }

        if (CacheModel.getAd(model) != null) {
            if (ListenerRequest.getListener(request) instanceof SuccessListener) {
                LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((SuccessListener) ListenerRequest.getListener(request)).onSuccess();
                // A SuccessListener only learns that an ad is ready and does not consume it, so
                // the next request runs with the ad still cached.
                this.callListeners();
                return;
            }

            LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));

            TAd ad;
            // Taking and clearing the ad under the lock means a given ad is shown to exactly one
            // request.
            synchronized (model) {
                ad = (TAd) CacheModel.getAd(model);
                CacheModel.setAd(model, null);
            }

            if (null == ad) {
                // 已有其它线程显示了
                synchronized (model) {
                    // Put back at the front so the request keeps its place for the next
                    // callListeners call.
                    CacheModel.getListeners(model).addFirst(request);
                }
                return;
            }

            ListenerRequest.getDelegate(request).showAd(ad, ListenerRequest.getListener(request));

            LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "delegate.showAd success"));

            if (autoRefill) {
                this.callListeners();
            } else {
                // 缓存一条
                model.setLoading(true);

                // On success the ad is stored and its age clock restarts. On error nothing is
                // stored, so the next request starts its own load.
                ListenerRequest.getDelegate(request).loadAdAsync(new AdLoadCallback<TAd>() {
                    @Override
                    public void onError3(int code, String error) {
                        model.setLoading(false);

                        LogUtils.logDebugQuiet(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", error));

                        AdCacheChecker.this.callListeners();
                    }

                    @Override
                    public void onSuccess2(String action, TAd ad) {
                        model.setLoading(false);
                        CacheModel.setAd(model, ad);
                        CacheModel.setLoadTime(model, System.currentTimeMillis());

                        LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));

                        // 继续下一次加载
                        AdCacheChecker.this.callListeners();
                    }
                });
            }
        } else {
            // Reached when no ad is cached; the loading flag allows only one load per key at a
            // time.
            synchronized (model) {
                if (CacheModel.isLoading(model)) {
                    // Waits at the front until a load callback calls callListeners again.
                    CacheModel.getListeners(model).addFirst(request);
                    LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                } else {
                    model.setLoading(true);
                }
            }
            LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "current load ad"));
            ListenerRequest.getDelegate(request).loadAdAsync(new AdLoadCallback<TAd>() {
                @Override
                public void onError3(int code, String error) {
                    model.setLoading(false);

                    // The failure goes to this request only: a SuccessListener gets onError, any
                    // other listener gets delegate.onShowFailed. Queued requests then try their
                    // own loads.
                    if (ListenerRequest.getListener(request) instanceof SuccessListener) {
                        ((SuccessListener) ListenerRequest.getListener(request)).onError(code, error);
                    }else {
                        ListenerRequest.getDelegate(request).onShowFailed(code, error, ListenerRequest.getListener(request));
                    }

                    LogUtils.logDebugQuiet(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", error));

                    AdCacheChecker.this.callListeners();
                }

                @Override
                public void onSuccess2(String action, TAd ad) {
                    model.setLoading(false);
                    CacheModel.setAd(model, ad);
                    CacheModel.setLoadTime(model, System.currentTimeMillis());

                    // A SuccessListener is notified and the ad stays cached. Any other request is
                    // put back at the front, so the recursive call below shows it the ad just
                    // loaded.
                    if (ListenerRequest.getListener(request) instanceof SuccessListener) {
                        ((SuccessListener) ListenerRequest.getListener(request)).onSuccess();
                    }else {
                        synchronized (model) {
                            CacheModel.getListeners(model).addFirst(request);
                        }
                    }

                    LogUtils.logDebugQuiet(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));

                    AdCacheChecker.this.callListeners();
                }
            });
        }
    }

    /**
     * 請求廣告數據
     */
    public void requestAd(AdDelegate<TAd, TListener> delegate, SuccessListener listener) {
        ListenerRequest request = new ListenerRequest(delegate, listener);

        // Dropping a stale ad before queuing makes this request start a fresh load instead of
        // receiving the old ad.
        CacheModel model = getFreshModel(key);
        synchronized (model) {
            CacheModel.getListeners(model).addLast(request);
        }

        this.callListeners();
    }

    /**
     * The listener is passed to delegate.showAd, and this request consumes the cached ad.
     */
    public void requestAdForListener(AdDelegate<TAd, TListener> delegate, TListener listener) {
        ListenerRequest request = new ListenerRequest(delegate, listener);

        CacheModel model = getFreshModel(key);
        synchronized (model) {
            CacheModel.getListeners(model).addLast(request);
        }

        this.callListeners();
    }


    /**
     * There is no way to reset this flag, so it stays on for the life of the instance.
     */
    public void enableAutoRefill() {
        autoRefill = true;

    }

    /**
     * Ad source used by callListeners: loadAdAsync when no ad is cached, showAd when a request
     * takes the ad, and onShowFailed when a load for a non-SuccessListener request fails.
     */
    public interface AdDelegate<TAd, TListener> {
        void loadAdAsync(AdLoadCallback<TAd> listener);

        void onShowFailed(int code, String error, TListener listener);

        void showAd(TAd ad, TListener listener);
    }

    public interface AdLoadCallback<TAd> {
        /**
         * Callers here read the int as an error code and the String as a message.
         */
        void onError3(int error, String action);
        void onSuccess2(String action, TAd ad);
    }

    /**
     * State for one key: the single cached ad, its load time, the loading flag and the FIFO queue
     * of pending requests. Callers lock this object when they change the queue.
     */
    public static class CacheModel<TAd> {
        private final LinkedList<ListenerRequest> listeners;
        private TAd ad;
        /**
         * Set to the creation time, then to the time of each successful load; the ad's age is
         * measured from it.
         */
        private long loadTime;
        private boolean loading;

        public CacheModel(TAd ad, long loadTime) {
            this.ad = ad;
            this.loadTime = loadTime;
            this.loading = false;
            this.listeners = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * The accessors use raw types, so callers must cast the request and the ad.
         */
        public static LinkedList getListeners(CacheModel cacheModel) {
            return cacheModel.listeners;
        }

        public static Object getAd(CacheModel cacheModel) {
            return cacheModel.ad;
        }

        public static Object setAd(CacheModel cacheModel, Object ad) {
            cacheModel.ad = ad;
            return ad;
        }

        public static boolean isLoading(CacheModel cacheModel) {
            return cacheModel.loading;
        }

        public static long getLoadTime(CacheModel cacheModel) {
            return cacheModel.loadTime;
        }

        public static long setLoadTime(CacheModel cacheModel, long loadTime) {
            cacheModel.loadTime = loadTime;
            return loadTime;
        }
    }

    /**
     * The runtime type of the listener decides the path in callListeners: a SuccessListener only
     * waits for readiness, while any other listener receives the ad.
     */
    public static class ListenerRequest {
        private final AdDelegate delegate;
        private final Object listener;

        public static Object getListener(ListenerRequest listenerRequest) {
            return listenerRequest.listener;
        }

        public static AdDelegate getDelegate(ListenerRequest listenerRequest) {
            return listenerRequest.delegate;
        }

        public ListenerRequest(AdDelegate delegate, Object listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }

    public static String trace(boolean x, long y){
        return "fxeexysfyj";
    }
}
