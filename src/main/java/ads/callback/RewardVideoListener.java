/*
 * Listener that receives either a loaded TTRewardVideoAd or an error code with its message.
 */
package ads.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener
    extends AdListener {
  void onRewardVideoAdLoad(TTRewardVideoAd ad);

  void onError(int code, String msg);
}
