package hooks;

/**
 * Outcome of a full-screen or reward video from the app's ad service (app.sdk.AdServiceBridge).
 */
public interface ResponseListener {
    void onResponse(boolean success, String message);

    default void onRequestDone() {
    }

    default void onError(String message) {
    }

    default void onComplete(String id) {
    }

    default void onSkip() {
    }
}
