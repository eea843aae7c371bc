package app.answer;

/**
 * Result of a ChickApi request: onSuccess with the parsed model, or onError with the server's
 * message. Both default to doing nothing, so a caller overrides only what it needs.
 */
public abstract class AdAwardCallback<T> {

    public void onSuccess(T data) {
    }

    public void onError(String msg) {
    }
}
