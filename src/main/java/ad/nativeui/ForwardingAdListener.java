/*
 * Banner listener that relays each of the three banner callbacks unchanged to a wrapped
 * AbstractAdListener. When that listener is null, every callback becomes a no-op. The static
 * isValid and isReady return true for any input.
 */
package ad.nativeui;

import app.ads4.BannerAdController;

public class ForwardingAdListener implements BannerAdController.BannerShowListener {

    private final AbstractAdListener listener;

    /**
     * Null is accepted here; each callback checks for it before relaying.
     */
    public ForwardingAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    public static boolean isValid(float ratio, int count, float scale) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

}
