/*
 * Receives a video ad's error, show and close events, with no details attached.
 */
package app.ads4;

public interface VideoAdListener {
    void onVideoError();
    void onVideoShow();
    void onVideoClose();
}
