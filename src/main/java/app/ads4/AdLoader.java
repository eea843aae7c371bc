/*
 * Declares a chained loader that queues ad requests per format and slot id, with each queue call
 * returning the loader so that calls can be strung together. Each format has a readiness check by
 * slot id. Each queued request reports back through a RequestListener with success, or with an
 * error code and message.
 */
package app.ads4;

public interface AdLoader {
    // 链式队列请求 开屏广告
    AdLoader queueSplash(String slotId, AdLoader.RequestListener requestListener);

    // 链式队列请求 插屏广告
    AdLoader queueInterstitial(String slotId, AdLoader.RequestListener requestListener);

    // 链式队列请求 banner广告
    AdLoader queueBanner(String slotId, AdLoader.RequestListener requestListener);

    // 链式队列请求 奖励广告
    AdLoader queueReward(String slotId, AdLoader.RequestListener requestListener);

    /**
     * Readiness is checked per slot id, so a slot queued earlier can be tested before it is shown.
     */
    boolean isSplashReady(String slotId);

    boolean isBannerReady(String slotId);

    boolean isInterstitialReady(String slotId);

    boolean isRewardReady(String slotId);

    // 链式队列请求 native广告
    AdLoader queueNative(String slotId, AdLoader.RequestListener requestListener);

    AdLoader queueVideo(String slotId, AdLoader.RequestListener requestListener);

    boolean isVideoReady(String slotId);

    boolean isNativeReady(String slotId);

    // 链式队列请求 统一广告
    AdLoader queueUnified(String slotId, AdLoader.RequestListener requestListener);

    boolean isUnifiedReady(String slotId);


    // 监听广告结果
    interface RequestListener {
        // 广告加载成功回调
        void onSuccess();

        // 广告加载错误回调
        void onError(int code, String message);
    }

}
