/*
 * Implements AdLoader by passing each queue request to an AdLoaderFactory load method, with
 * AdParams built from the ad code. It then relays the returned controller's success or error to
 * the caller's RequestListener. Relaying needs the controller to implement AdStatListener; when it
 * does not, and for every banner request, the listener gets error 500 at once. The readiness
 * checks all go through isAdReady, which resolves the ad code and a fixed position code through
 * AdSelector, then asks AdCacheChecker whether a valid cache exists. Each queue method returns
 * this so calls can be chained.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import app.ads3.AdSelector;

import app.ads4.AdContainer;
import app.ads4.AdLoader;
import app.ads4.AdStatListener;
import app.ads4.BannerAdController;
import app.ads4.InterstitialAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;

import ads2.AdLoaderFactory;

import ads.callback.SuccessListener;

public class CacheAdLoader implements AdLoader {

    /**
     * Read for display metrics when a request needs a screen-based width, and passed as the
     * context to every factory load.
     */
    private final Activity activity;

    public CacheAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdLoader queueNative(String adId, RequestListener listener) {
        // Native requests ask for a fixed 1080 by 1920 view size rather than measuring the screen.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        VideoAdController controller = AdLoaderFactory.loadFullscreenAd(params, activity);
        // Only a controller implementing AdStatListener can report back later; the anonymous
        // listener forwards both outcomes unchanged and skips them when the caller passed null.
        if (controller instanceof AdStatListener) {
            ((AdStatListener) controller).setStatListener(new SuccessListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            // Without a status channel the request has no later way to report, so failure is
            // signalled immediately with code 500.
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isNativeReady(String adId) {
        // Position code 5 is what isAdReady passes to both AdSelector and AdCacheChecker for
        // native checks.
        return isAdReady(adId, 5);
    }

    @Override
    public AdLoader queueBanner(String adId, RequestListener listener) {
        // Banners are never loaded here; the listener is told of failure synchronously with code
        // 500.
        listener.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public boolean isBannerReady(String adId) {
        // Banner readiness is still queried from the cache with position code 2, even though
        // queueBanner itself loads nothing.
        return isAdReady(adId, 2);
    }

    @Override
    public AdLoader queueSplash(String adId, RequestListener listener) {
        // Splash params set interactionType 1 and give no accepted size, unlike the other
        // requests.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .interactionType(1)
                .build();

        // Loaded through loadInterstitialAd and relayed exactly as in queueNative, including the
        // 500 fallback.
        InterstitialAdController controller = AdLoaderFactory.loadInterstitialAd(params, activity);
        if (controller instanceof AdStatListener) {
            ((AdStatListener) controller).setStatListener(new SuccessListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isSplashReady(String adId) {
        // Splash readiness uses position code 3.
        return isAdReady(adId, 3);
    }

    @Override
    public AdLoader queueVideo(String adId, RequestListener listener) {
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // The factory result is typed as a RewardAdController here but goes through the same
        // AdStatListener relay.
        RewardAdController controller = AdLoaderFactory.loadSplashAd(params, activity);
        if (controller instanceof AdStatListener) {
            ((AdStatListener) controller).setStatListener(new SuccessListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isVideoReady(String adId) {
        // Video readiness uses position code 4.
        return isAdReady(adId, 4);
    }

    @Override
    public AdLoader queueReward(String adId, RequestListener listener) {
        // The catch below takes Throwable, so Errors as well as exceptions from resource lookup,
        // param building or the factory end up there.
        try {
            // The accepted width is the screen width minus 76dp, rounded to the nearest pixel. At
            // 1080 px and density 3.0, 76 × 3 + 0.5 = 228.5 truncates to 228, giving 852; height 0
            // goes with it.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // 宽度为屏幕宽度减去 76dp
            int width = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);

            AdParams params = new AdParams.Builder()
                    .adCode(adId)
                    .adViewAcceptedSize(width, 0)
                    .build();

            // Only the united csj_un channel builds this ad.
            AdContainer controller = AdLoaderFactory.loadDrawAd(params, "csj_un", activity);
            // Same relay as in queueNative, applied to the AdContainer the draw loader returns.
            if (controller instanceof AdStatListener) {
                ((AdStatListener) controller).setStatListener(new SuccessListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            return this;
        }
        return this;
    }

    @Override
    public boolean isRewardReady(String adId) {
        // Position code 7 is shared with isUnifiedReady, so both query the same selector entry and
        // cache for a given ad code.
        return isAdReady(adId, 7);
    }

    @Override
    public AdLoader queueInterstitial(String adId, RequestListener listener) {
        try {
            // Computes the same 76dp-reduced width as queueReward, reading density once into a
            // local.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            // 宽度为屏幕宽度减去 76dp
            int width = screenWidth - (int) (76 * density + 0.5f);

            AdParams params = new AdParams.Builder()
                    .adCode(adId)
                    .adViewAcceptedSize(width, 0)
                    .build();

            // Unlike queueReward, no channel string is passed to the factory here.
            BannerAdController controller = AdLoaderFactory.loadInterstitialByPosition(params, activity);
            if (controller instanceof AdStatListener) {
                ((AdStatListener) controller).setStatListener(new SuccessListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // As in queueReward, a thrown error ends the request with no callback to the listener.
            return this;
        }
        return this;
    }

    @Override
    public boolean isInterstitialReady(String adId) {
        // Interstitial readiness uses position code 0.
        return isAdReady(adId, 0);
    }

    @Override
    public AdLoader queueUnified(String adId, RequestListener listener) {
        // Unified requests use the fixed 1080 by 1920 size and loadDrawByPosition, with the same
        // relay and 500 fallback as the other queue methods.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        AdContainer controller = AdLoaderFactory.loadDrawByPosition(params, activity);
        if (controller instanceof AdStatListener) {
            ((AdStatListener) controller).setStatListener(new SuccessListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isUnifiedReady(String adId) {
        // Shares position code 7 with isRewardReady.
        return isAdReady(adId, 7);
    }

    // ========== 通用缓存查询 ==========

    // Each is*Ready above asks for the ad type its queue method loads.
    private boolean isAdReady(String adCode, int positionCode) {
        // Both the selector lookup and the cache check take positionCode, so the fixed code each
        // readiness method passes decides which entry is consulted.
        AdInfo config = AdSelector.getAd(adCode, positionCode);
        // A code with no ad configured has nothing cached.
        if (config == null) {
            return false;
        }
        String channel = config.getChannel();
        String adId = config.getAdId();
        // The cache is checked by the resolved config's channel, the position code and its ad id;
        // a null ad id is sent as an empty string so the checker always receives a non-null value.
        return AdCacheChecker.hasValidCache(channel, positionCode, adId == null ? "" : adId);
    }
}
