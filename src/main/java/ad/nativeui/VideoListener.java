/*
 * Response listener that also signals when a video is shown.
 */
package ad.nativeui;

public interface VideoListener extends ResponseListener {

    void onVideoShow();

}
