package hooks;

/**
 * Ad events from the app's ad service (app.sdk.AdServiceBridge) and the feed ad views. Each is
 * optional; onFinish ends a load with its outcome.
 */
public interface AdListener {
    default void onAdReady() {
    }

    default void onAdShow() {
    }

    default void onAdClicked() {
    }

    default void onDismiss() {
    }

    default void onError(int code, String message) {
    }

    default void onFinish(boolean success) {
    }
}
