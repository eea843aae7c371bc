/*
 * Loads reward and full-screen video ads through the ad SDK's TTAdNative and holds loaded ads
 * until they are taken. requestAd and the delayed preload both go through dispatchLoad, which
 * queues a task on the SerialExecutor. That executor feeds the single-thread downloadExecutor one
 * task at a time, and each task runs loadRewardAd for type 4 or loadFullScreenAd for type 5. A
 * load with a listener hands the ad to the listener; a load without one caches it under its ad id
 * until popRewardAd or popFullScreenAd removes it. setContext supplies the context that
 * getAdNative uses when it first builds the TTAdNative.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;

import app.ads.AdSdkManager;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import ads.callback.AdListener;
import ads.callback.FullScreenListener;
import ads.callback.RewardVideoListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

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

public class CsjAdManager {
    // DCL 单例模式
    private static volatile CsjAdManager instance;
    /**
     * Assigned only inside getInstance; dispatchLoad needs it, so getInstance must have run before
     * any load.
     */
    public static Executor serialExecutor;
    private static final String PLATFORM_NAME = "csj";
    /**
     * Loaded ads that had no listener waiting, keyed by ad id; concurrent maps because load
     * callbacks write them while pop methods read and remove them, possibly on other threads.
     */
    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;

    private Context context;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };
    private static final int MAX_QUEUE_SIZE = 128;
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(MAX_QUEUE_SIZE);
    /**
     * One thread with a 128-slot queue; SerialExecutor passes it one task at a time, so its tasks
     * never run at the same time.
     */
    public static final Executor downloadExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue,
            threadFactory);
    private TTAdNative adNative;

    public CsjAdManager() {
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * 应用启动时延迟预加载穿山甲广告
     */
    public void schedulePreload() {
        // The no-argument Handler binds to the calling thread's looper, so this must be called on
        // a thread that has one; the preload runs on that thread after 1000 ms.
        new Handler().postDelayed(() -> CsjAdManager.this.preloadCsjAd(), 1000);
    }

    /**
     * 预加载穿山甲广告
     */
    private void preloadCsjAd() {
        // 选择穿山甲激励视频广告位
        AdInfo csjAd = AdSelector.selectAd("csj_preload", PLATFORM_NAME, 4);
        // Skips the preload when selectAd returns null or DeviceUtils.isNullOrEmpty rejects the
        // id.
        if (csjAd != null && !DeviceUtils.isNullOrEmpty(csjAd.getAdId())) {

            String userId = AdSdkManager.getInstance().getProcessName();
            // The process name serves as the user id, falling back to a fixed literal when it is
            // empty.
            if (DeviceUtils.isNullOrEmpty(userId)){
                userId = "userId123";
            }
            AdParams request = new AdParams.Builder().adCode("csj_preload").adViewAcceptedSize(1080, 1920).userId(userId).build();
            // Passing no listener means a successful load is cached in rewardAds for popRewardAd.
            dispatchLoad(request, csjAd, 4, null);
        }
    }

    private void dispatchLoad(AdParams request, AdInfo ad, int adType, AdListener listener) {
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Any adType other than 4 or 5 makes the queued task do nothing.
                if (adType == 4) {
                    loadRewardAd(request, ad, listener);
                } else if (adType == 5) {
                    loadFullScreenAd(request, ad, listener);
                }
            }
        });
    }

    private void loadFullScreenAd(AdParams request, AdInfo adInfo, AdListener listener) {
        if (getAdNative()==null){
            // The listener is cast to FullScreenListener, so callers must pass that type for type
            // 5 loads; reward loads likewise need a RewardVideoListener.
            if(listener != null){
                ((FullScreenListener) listener).onError(5200, "全屏广告异常");
            }
            return;
        }

        getAdNative().loadFullScreenVideoAd(buildAdSlot(request, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if(listener != null){
                    ((FullScreenListener) listener).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if(ttFullScreenVideoAd !=null){
                    // With a listener the ad goes only to the listener and is not cached; without
                    // one it replaces any ad already cached for the same id.
                    if (listener != null){
                        ((FullScreenListener) listener).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                        return;
                    }
                    fullScreenAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                }else{
                    if (listener != null){
                        ((FullScreenListener) listener).onError(5200, "全屏广告异常");
                    }
                }
            }
            @Override
            public void onFullScreenVideoCached() {}
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {}
        });
    }

    /**
     * Built once and reused; if creation yields null, the next call tries again. Calls come from
     * load tasks, which all run on the single download thread.
     */
    private TTAdNative getAdNative(){
        if(adNative == null){
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    public static CsjAdManager getInstance() {
        // Double-checked locking: the volatile field publishes the instance only after
        // construction, and serialExecutor is set inside the same lock before the instance is
        // published.
        if (instance == null) {
            synchronized (CsjAdManager.class) {
                if (instance == null) {
                    serialExecutor = new SerialExecutor();
                    instance = new CsjAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Hands out a cached ad at most once, since it is removed as it is taken. Returns null for a
     * null ad, a null or empty id, or an id with nothing cached.
     */
    public TTFullScreenVideoAd popFullScreenAd(AdInfo ad) {
        TTFullScreenVideoAd result = null;
        if (ad != null) {
            String adId = ad.getAdId();
            if (adId != null && !adId.equals("") && fullScreenAds.containsKey(adId)) {
                result = fullScreenAds.get(adId);
                fullScreenAds.remove(adId);
            }
        }
        return result;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A null adInfo is dropped without calling the listener.
     */
    public void requestAd(AdParams request, AdInfo adInfo, int adType, AdListener listener) {
        if (adInfo != null) {
            dispatchLoad(request, adInfo, adType, listener);
        }
    }

    /**
     * Chains tasks so each starts only after the previous one finishes: execute queues a wrapper,
     * and the wrapper's finally calls scheduleNext even when the task throws. Example: A then B
     * arrive while idle; A starts at once, B waits in tasks while active is A, and A's finally
     * hands B to downloadExecutor.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable runnable) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        runnable.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // active stays non-null while a task runs and poll sets it back to null once tasks is
            // empty, so a new arrival starts the chain only when it is idle.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }
    }

    /**
     * 加载激励视频广告
     *
     * @param request  广告请求信息
     * @param adInfo   广告配置信息
     * @param listener 广告回调监听器
     */
    private void loadRewardAd(AdParams request, AdInfo adInfo, AdListener listener) {

        TTAdNative ttAdNative = getAdNative();

        // Reports code 2400 and returns when no TTAdNative can be built.
        if (ttAdNative == null) {
            if (listener != null) {
                ((RewardVideoListener) listener).onError(2400, "TTAdNative is null");
            }
            return;
        }

        ttAdNative.loadRewardVideoAd(
                buildAdSlot(request, adInfo.getAdId(), 7),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            // The SDK's code and message are folded into the text while the
                            // listener always sees 2400; SDK code 3 with message m arrives as
                            // 2400, "3,m".
                            String errorMsg = String.format("%d,%s", code, message);
                            ((RewardVideoListener) listener).onError(2400, errorMsg);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        if (ttRewardVideoAd != null) {
                            if (listener != null) {
                                ((RewardVideoListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                                return;
                            }
                            // Same rule as full-screen loads: the ad is cached only when no
                            // listener took it.
                            rewardAds.put(adInfo.getAdId(), ttRewardVideoAd);
                        } else {
                            if (listener != null) {
                                ((RewardVideoListener) listener).onError(2400, "ttRewardVideoAd is null");
                            }
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                    }
                });
    }

    /**
     * 构建广告请求参数
     *
     * @param request 广告请求信息
     * @param adId    广告位ID
     * @param type    广告类型
     * @return AdSlot 广告请求参数
     */
    private AdSlot buildAdSlot(AdParams request, String adId, int type) {
        // 设置广告请求参数
        String userId = AdSdkManager.getInstance().getProcessName();
        // The process name takes priority; the request's own user id is used only when the process
        // name is empty.
        if (DeviceUtils.isNullOrEmpty(userId)) {
            userId = request.getUserId();
        }

        // An orientation of zero in the request maps to 1, and any other value maps to 2.
        int orientation  = request.getOrientation() != 0 ? 2 : 1;


        // Only the code id, the native ad type (7 for reward, 8 for full screen) and the user id
        // vary per call; the count, sizes, deep-link support and media extra are fixed.
        return new AdSlot.Builder()
                .setCodeId(adId)

                .setAdCount(1)
                .setImageAcceptedSize(1080,1920)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)
                .setOrientation(orientation)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    /**
     * 弹出并获取激励视频广告
     *
     * @param ad 广告配置信息
     * @return TTRewardVideoAd 激励视频广告对象
     */
    public TTRewardVideoAd popRewardAd(AdInfo ad) {
        TTRewardVideoAd result = null;
        if (ad != null) {
            String adId = ad.getAdId();
            // Follows the same take-once rule as popFullScreenAd.
            if (!DeviceUtils.isNullOrEmpty(adId) && rewardAds.containsKey(adId)) {
                result = rewardAds.get(adId);
                rewardAds.remove(adId);
            }
        }
        return result;
    }

}
