/*
 * Loads rewarded and full-screen video ads through the mediation SDK and either hands each loaded
 * ad straight to the caller's listener or, when no listener is given, stores it in a per-type
 * cache keyed by ad id for a later getRewardAd or getFullAd call. Every load request goes through
 * requestAd, which queues it on a static serial executor so that load starts run one after another
 * on a single worker thread. Preloads are posted with a delay on the calling thread's Looper, pick
 * an ad through AdSelector and reuse the same load path with a null listener. The static
 * serialExecutor is only created by getInstance, so getInstance must run before any load is
 * requested.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;

import app.ads.AdSdkManager;

import ads.callback.AdListener;
import ads.callback.FullVideoListener;
import ads.callback.RewardAdListener;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdLock {

    /**
     * Each cache maps an ad id to its cached ad; a later put for the same id replaces the earlier
     * entry, and getRewardAd or getFullAd removes an entry when it hands the ad out.
     */
    private Map<String, CachedAd> rewardCache = new ConcurrentHashMap<>();
    private Map<String, CachedAd> fullCache = new ConcurrentHashMap<>();
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to threads that skip the lock.
     */
    private static volatile AdLock instance;
    /**
     * Assigned only when getInstance first creates the instance, and requestAd dereferences it, so
     * an AdLock made with the public constructor alone has no executor to run loads on.
     */
    public static Executor serialExecutor;

    /**
     * Pairs an SDK ad object with the wall-clock millis at which it was cached; the ad is stored
     * as Object and cast back by the getter for its cache.
     */
    public class CachedAd {

        private Object ad;
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    /**
     * The comparison is strict: 50*60*1000 is 3,000,000 ms, so an ad cached at t is still valid at
     * t+3,000,000 and expired from t+3,000,001 on. A clock moved backwards gives a negative age,
     * which never counts as expired.
     */
    private boolean isExpired(long cacheTime) {
        long now = System.currentTimeMillis();
        return (now - cacheTime) > 50 * 60 * 1000; // 50分钟
    }

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; tasks submitted through SerialExecutor add at most one
     * entry at a time.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);

    /**
     * With core and max size both 1, tasks run one by one on a single worker, and a full queue
     * makes execute throw RejectedExecutionException under the default handler.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(
            1,  //  1个核心线程
            1,          // 最大线程数
            1L,              // 空闲线程存活时间 单位,秒
            TimeUnit.SECONDS,
            taskQueue,
            threadFactory
    );


    public AdLock() {

    }

    /**
     * Starts a rewarded video load for adInfo's ad id. A failure reaches the listener with the
     * SDK's code and message, or with 11400 when no AdError is given. In the cached callback a
     * null listener means a preload: the ad is stored in rewardCache only if isReady. Otherwise
     * the ad goes to the listener, which must be a RewardAdListener or the cast throws.
     */
    private void loadRewardAd(Activity activity, final AdParams adParams, final AdInfo adInfo, final AdListener listener) {
        final TTRewardAd rewardAd = new TTRewardAd(activity, adInfo.getAdId());
        TTVideoOption videoOption =
                new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0F).build();
        String processName = AdSdkManager.getInstance().getProcessName();
        // Falls back to a fixed user id when DeviceUtils.isNullOrEmpty reports the process name as
        // missing.
        if (DeviceUtils.isNullOrEmpty(processName)) {
            processName = "userId123";
        }
        // An adParams orientation of 0 maps to 1 and any other value maps to 2; the video option
        // mutes playback.
        AdSlot slot =
                new AdSlot.Builder().setTTVideoOption(videoOption).setRewardName("金币").setRewardAmount(3).setUserID(processName).setMediaExtra("media_extra").setOrientation(adParams.getOrientation() != 0 ? 2 : 1).build();
        final AdListener listener1 = listener;
        rewardAd.loadRewardAd(slot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                if (listener1 != null) {
                    if (adError != null) {
                        ((RewardAdListener) listener1).onError(adError.code, adError.message);
                    } else {
                        ((RewardAdListener) listener1).onError(11400, "激励视频异常");
                    }
                }
            }

            // Does nothing; delivery and caching happen only in onRewardVideoCached.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (listener == null) {
                    if (!rewardAd.isReady()) {
                        return;
                    }
                    CachedAd cachedAd = new CachedAd(rewardAd, System.currentTimeMillis());
                    rewardCache.put(adInfo.getAdId(), cachedAd);
                } else {
                    ((RewardAdListener) listener).onRewardAdLoad(rewardAd);
                }
            }
        });
    }

    /**
     * Picks the ad configured for the preload code with type 4 and, if it has an ad id, queues a
     * reward load with no activity and no listener, so the result lands in rewardCache.
     */
    private void preloadRewardAd() {
        AdInfo adInfo = AdSelector.getAd("united_preload", 4);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            return;
        }

        String processName = AdSdkManager.getInstance().getProcessName();
        if (DeviceUtils.isNullOrEmpty(processName)) {
            processName = "userId123";
        }
        AdParams params = new AdParams.Builder()
                .adCode("united_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(processName)
                .build();
        requestAd(null, params, adInfo, 4, null);
    }

    /**
     * Same as preloadRewardAd for type 5, except that the given activity is passed on and the
     * result lands in fullCache.
     */
    private void preloadFullAd(Activity activity) {
        AdInfo adInfo = AdSelector.getAd("united_full_preload", 5);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            return;
        }

        String processName = AdSdkManager.getInstance().getProcessName();
        if (DeviceUtils.isNullOrEmpty(processName)) {
            processName = "userId123";
        }
        AdParams params = new AdParams.Builder()
                .adCode("united_full_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(processName)
                .build();
        requestAd(activity, params, adInfo, 5, null);
    }

    /**
     * Follows the same flow as loadRewardAd for full-screen video. The differences are that the
     * video option comes from VideoOptionFactory, any load failure reports code 11500 whatever the
     * AdError says, and the listener must be a FullVideoListener.
     */
    private void loadFullAd(Activity activity, final AdParams adParams, final AdInfo adInfo, final AdListener listener) {

        final TTFullVideoAd fullAd = new TTFullVideoAd(activity, adInfo.getAdId());

        TTVideoOption videoOption1 = VideoOptionFactory.buildAlternateOption();
        String processName = AdSdkManager.getInstance().getProcessName();
        if (DeviceUtils.isNullOrEmpty(processName)) {
            processName = "userId123";
        }
        // Uses the same orientation mapping as the reward slot: 0 gives 1 and any other value
        // gives 2.
        AdSlot fullVideoAdSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption1)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(processName)
                .setMediaExtra("media_extra")
                .setOrientation(adParams.getOrientation() == 0 ? 1 : 2)
                .build();
        final AdListener listener1 = listener;

        fullAd.loadFullAd(fullVideoAdSlot, new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                if (listener1 != null) {
                    ((FullVideoListener) listener1).onError(11500, "全屏广告异常");
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (listener == null) {
                    if (!fullAd.isReady()) {
                        return;
                    }
                    CachedAd cachedAd = new CachedAd(fullAd, System.currentTimeMillis());
                    fullCache.put(adInfo.getAdId(), cachedAd);
                } else {
                    ((FullVideoListener) listener).onFullVideoAdLoad(fullAd);
                }
            }
        });

    }


    /**
     * Creates the singleton and the static serialExecutor together inside the locked block, so
     * both are set once the first call returns.
     */
    public static AdLock getInstance() {
        if (instance == null) {
            synchronized (AdLock.class) {
                if (instance == null) {
                    instance = new AdLock();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }


    /**
     * Builds an openadsdk slot for one ad with the given code id and native ad type, fixed image
     * and express sizes, and the same orientation mapping; the user id comes from adParams, not
     * from the process name.
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildCsjSlot(AdParams adParams, String codeId, int type) {
        return new com.bytedance.sdk.openadsdk.AdSlot.Builder().setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(adParams.getOrientation() != 0 ? 2 : 1)
                .setUserID(adParams.getUserId())
                .build();
    }


    /**
     * Only adType 4 and 5 start a load; any other type queues a task that does nothing. Because of
     * the queue, a load starts only after every earlier queued load call has returned.
     */
    private void requestAd(
            final Activity activity,
            final AdParams adParams,
            final AdInfo adInfo,
            final int adType,
            final AdListener listener
    ) {
        serialExecutor.execute(new Runnable() {
            public void run() {
                // 4: 激励视频, 5: 全屏视频
                if (adType == 4) {
                    loadRewardAd(activity, adParams, adInfo, listener);
                } else if (adType == 5) {
                    loadFullAd(activity, adParams, adInfo, listener);
                }
            }
        });
    }


    /**
     * Runs commands one at a time, in submission order, on downloadExecutor. Each command is
     * wrapped so that when it finishes or throws, the wrapper submits the next one. For example,
     * with A running and B and C arriving, A's finally submits B, B's submits C, and C's finally
     * finds the deque empty.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>(); // 用于保存所有需要执行的任务,它内部的任务都是有序的
        public Runnable active; // 当前正在执行的任务


        @Override
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // 接着执行 scheduleNext(),用于从任务队列中取出下一个任务,然后把这个任务提交到线程池中执行
            if (active == null) {
                // active is null only when no wrapped task is running or submitted, so this call
                // starts the chain; otherwise the running task's finally will pick up the new
                // task.
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Assigning the poll result also resets active to null when the deque is empty, which
            // lets the next execute restart the chain; both methods lock the same executor, so
            // this cannot interleave with that check.
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }
    }


    /**
     * Drops a cached ad without handing it out; an empty key or an adType other than 4 or 5
     * changes nothing. Returns this so that calls can be chained.
     */
    public AdLock removeAd(String cacheKey, int adType) {
        if (DeviceUtils.isNullOrEmpty(cacheKey)) {
            return this;
        }
        if (adType == 4) {
            if (rewardCache.containsKey(cacheKey)) {
                rewardCache.remove(cacheKey);
            }
        } else if (adType == 5) {
            if (fullCache.containsKey(cacheKey)) {
                fullCache.remove(cacheKey);
            }
        }
        return this;
    }


    /**
     * A null adInfo returns at once and the listener is never called; otherwise the load is queued
     * and this method returns before it starts.
     */
    public AdLock loadAd(final Activity activity, final AdParams params, final AdInfo adInfo, final int adType, final AdListener listener) {
        if (adInfo == null) {
            return this;
        }
        requestAd(activity, params, adInfo, adType, listener);
        return this;
    }


    /**
     * new Handler() binds to the calling thread's Looper, so the caller must be on a thread that
     * has one, and the preload runs on that thread after 2000 ms.
     */
    public void scheduleRewardPreload() {
        Handler postDelayed = new Handler();
        postDelayed.postDelayed(new Runnable() {
            public void run() {
                preloadRewardAd();
            }
        }, 2000);
    }


    /**
     * Same as scheduleRewardPreload with a 1000 ms delay; the activity is captured and used when
     * the delayed task runs.
     */
    public void scheduleFullPreload(final Activity activity) {
        Handler postDelayed = new Handler();
        postDelayed.postDelayed(new Runnable() {
            public void run() {
                preloadFullAd(activity);
            }
        }, 1000);
    }


    /**
     * Hands out the cached rewarded ad for adInfo's id at most once, because a valid entry is
     * removed as it is returned. A missing or expired entry gives null, and an expired entry stays
     * in the map until removeAd or a later put for that id replaces it.
     */
    public TTRewardAd getRewardAd(AdInfo adInfo) {

        if (adInfo == null) {
            return null;
        }
        String key = adInfo.getAdId();
        if (DeviceUtils.isNullOrEmpty(key)) {
            return null;
        }
        if (rewardCache.containsKey(key)) {
            CachedAd cachedAd = rewardCache.get(key); // 取出缓存的广告
            if (cachedAd != null) {
                if (isExpired(cachedAd.timestamp)) {
                    return null; // 广告过期
                }
                TTRewardAd ad = (TTRewardAd) cachedAd.ad; // 强转为对应类型
                rewardCache.remove(key); // 用完立即移除（防止重复使用）
                return ad;
            }
        }

        return null;
    }

    /**
     * Performs the same lookup as getRewardAd, against fullCache.
     */
    public TTFullVideoAd getFullAd(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        String key = adInfo.getAdId();
        if (DeviceUtils.isNullOrEmpty(key)) {
            return null;
        }
        if (fullCache.containsKey(key)) {
            CachedAd cachedAd = fullCache.get(key); // 取出缓存的广告
            if (cachedAd != null) {
                if (isExpired(cachedAd.timestamp)) {
                    return null;
                }
                TTFullVideoAd ad =
                        (TTFullVideoAd) cachedAd.ad; // 强转为对应类型
                fullCache.remove(key); // 用完立即移除（防止重复使用）
                return ad;
            }
        }
        return null;
    }
}
