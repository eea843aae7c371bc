/*
 * Listener that receives either a loaded TTFullScreenVideoAd or an error code with its message.
 */
package ads.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenListener
    extends AdListener {
  void onError(int code, String message);

  void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
