/*
 * Callback for a video ad's lifecycle: load error, playback start, end and error, skip, page
 * dismissal, click and reward verification.
 */
package ads.callback;

public interface VideoAdCallback {
  void onError(int code, String msg);

  void onVideoPlayStart();

  void onVideoPlayEnd();

  void onSkippedVideo();

  void onVideoPlayError(int code, int extra);

  void onPageDismiss();

  void onAdClicked();

  void onRewardVerify();
}
