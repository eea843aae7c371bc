/*
 * Preloads one native express ad through TTMediationAdSdk and keeps it in a cache keyed by ad id
 * until a caller takes it. requestAd waits for the SDK config if needed, loadAd fetches one ad and
 * renderAd renders it. Only a successful render puts the ad in the cache. The shared loading flag
 * blocks new requests from the start of loadAd until the load fails or returns no ad, or the
 * render succeeds or fails. getCachedAd hands an entry out at most once, and only while it is no
 * older than 40 minutes.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeAdManager {

    private static volatile NativeAdManager instance;
    /**
     * Rendered ads keyed by ad id, each with the time it was cached. getCachedAd removes an entry
     * whenever it looks one up.
     */
    private Map<String, CachedAd> cache;
    /**
     * Set in loadAd and cleared by each load and render outcome. While it is true, requestAd and
     * startLoad return at once, so a new request is dropped, not queued.
     */
    private boolean loading = false;
    /**
     * Keeps the latest request's loader referenced while its callbacks are pending.
     */
    private TTUnifiedNativeAd loader;

    public class CachedAd {
        private TTNativeAd ad;
        /**
         * System.currentTimeMillis value taken at render success and compared with the 40-minute
         * limit in getCachedAd.
         */
        private long timestamp;

        public CachedAd(TTNativeAd ad, long timestamp) {

            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    public NativeAdManager() {
        this.cache = new ConcurrentHashMap<>();
    }

    private void putCachedAd(String id, TTNativeAd ad) {
        CachedAd cache = new CachedAd(ad, System.currentTimeMillis());
        this.cache.put(id, cache);
    }

    /**
     * Uses a fixed ad code and platform to select the ad, and builds params with the given width
     * and a height of 0. Returns quietly when no ad id is selected.
     */
    public void preload(Context ctx, int width) {
        String adCode = "csj_un_preload";
        String platformId = "csj_un";
        AdInfo adInfo = AdSelector.selectAd(adCode, platformId, 0);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            return;
        }
        AdParams params = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
        requestAd(ctx, params, adInfo);
    }

    /**
     * An entry cached at time T is returned for lookups up to T + 2,400,000 ms (1000 * 40 * 60).
     * Any lookup, fresh or expired, removes the entry, so a second call for the same id returns
     * null until another render succeeds.
     */
    public TTNativeAd getCachedAd(AdInfo adInfo) {
        TTNativeAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (!DeviceUtils.isNullOrEmpty(adId)) {
                CachedAd cache = this.cache.containsKey(adId) ? this.cache.get(adId) : null;
                if (cache != null) {
                    long pastLong = System.currentTimeMillis() - cache.timestamp;
                    if (pastLong <= 1000 * 40 * 60) {
                        ad = cache.ad;
                    }
                }
                if (this.cache.containsKey(adId)) {
                    this.cache.remove(adId);
                }
            }
        }
        return ad;
    }

    /**
     * If the SDK config has not loaded yet, a callback is registered and the load starts in
     * configLoad. Both paths pass the application context to the load.
     */
    public void requestAd(Context ctx, AdParams params, AdInfo adInfo) {
        if (loading) return;

        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd(ctx.getApplicationContext(), params, adInfo);
        } else {
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Goes through startLoad so the loading flag is checked again when the config
                    // arrives, since another load may have started while waiting.
                    startLoad(ctx.getApplicationContext(), params, adInfo);
                }
            });
        }
    }

    private void startLoad(Context ctx, AdParams params, AdInfo adInfo) {
        if (loading) return;
        loadAd(ctx, params, adInfo);
    }

    private void loadAd(Context ctx, AdParams params, AdInfo adInfo) {
        loading = true;
        loader = new TTUnifiedNativeAd(ctx, adInfo.getAdId());
        TTVideoOption videoOption = VideoOptionFactory.buildAlternateOption();
        // ScreenUtils2 converts the width from pixels to dp; the height is passed as 0 and one ad
        // is requested.
        AdSlot slot = new AdSlot.Builder().setTTVideoOption(videoOption).setAdStyleType(1).setImageAdSize(ScreenUtils2.px2dp(ctx, params.getAdWidth()), 0).setAdCount(1).build();
        loader.loadAd(slot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                // Only the first ad is rendered. An empty or null list ends the request by
                // clearing loading.
                if (list != null && list.size() > 0) {
                    TTNativeAd ad = list.get(0);
                    renderAd(ad, adInfo);
                } else {
                    loading = false;
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;
            }
        });
    }

    private void renderAd(TTNativeAd ad, AdInfo adInfo) {
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                loading = false;
            }

            @Override
            public void onRenderSuccess(float v, float v2) {
                // Only a rendered ad enters the cache, keyed by the id it was loaded for.
                putCachedAd(adInfo.getAdId(), ad);
                loading = false;
            }
        });
        ad.render();
    }
}
