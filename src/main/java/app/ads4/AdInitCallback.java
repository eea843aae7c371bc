/*
 * Receives the result of AdSdk initialization: success, or an error message.
 */
package app.ads4;

public interface AdInitCallback {
    void onInitSuccess();

    void onInitError(String error);
}
