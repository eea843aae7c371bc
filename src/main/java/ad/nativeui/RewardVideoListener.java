/*
 * Video listener that adds a no-argument completion callback to the inherited show and response
 * callbacks.
 */
package ad.nativeui;

public interface RewardVideoListener extends VideoListener {
    void onVideoComplete();
}
