/*
 * Declares a video ad that takes a listener and plays. Its VideoListener hears errors, play,
 * completion, skips and video bar clicks.
 */
package app.ads4;

public interface VideoAdController {

    void setVideoListener(VideoListener listener, boolean is);

    void playVideo(VideoListener listener);

    interface VideoListener {

        void onError(int code , String message);

        void onVideoComplete(String appId);

        void onVideoPlay(String appId);


        void onAdVideoBarClick();

        void onSkippedVideo();
    }
}
