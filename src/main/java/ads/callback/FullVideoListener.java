/*
 * Listener that receives either a loaded TTFullVideoAd or an error code with its message.
 */
package ads.callback;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener
    extends AdListener {
  void onFullVideoAdLoad(TTFullVideoAd ad);

  void onError(int code, String message);
}
