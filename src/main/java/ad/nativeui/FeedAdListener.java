/*
 * Abstract base for feed-ad callbacks. onAdError and onAdShow call computeDelay and drop its
 * result, and markLoaded calls scaleFor. Both helpers return a fixed value and ignore their
 * arguments.
 */
package ad.nativeui;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int error, String msg) {
        String log = "onError:[code=" + error + ", msg=" + msg + "]";
        computeDelay(0.0720005f);
    }

    @Override
    public void onAdShow() {
        computeDelay(0.9852866f);
    }

    public void markLoaded() {
        scaleFor(true);
    }

    public static double scaleFor(boolean z) {
        return 0.6356964113103236d;
    }

    public static long computeDelay(float a) {
        return -1962298501458858428L;
    }
}
