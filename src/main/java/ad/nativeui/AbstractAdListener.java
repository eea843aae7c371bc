/*
 * Abstract banner listener that gives every callback a default body. onAdShow and onError change
 * no state, and onAdClicked calls eventCode and drops its result.
 */
package ad.nativeui;

import app.ads4.BannerAdController;

/**
 * 广告监听。
 */
public abstract class AbstractAdListener implements BannerAdController.BannerShowListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClicked() {
        eventCode(7474559327022443335L, -167717545, 0.59126973f);
    }

    @Override
    public void onError(int code, String message) {
        final String msg = "onError:[code=" + code + ", msg=" + message + "]";

    }

    /**
     * Ignores all three arguments and returns one fixed int.
     */
    public static int eventCode(long seed, int count, float ratio) {
        return 530482701;
    }

}
