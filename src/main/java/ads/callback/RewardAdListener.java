/*
 * Listener that receives either a loaded TTRewardAd or an error code with its message.
 */
package ads.callback;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdListener
    extends AdListener {
  void onRewardAdLoad(TTRewardAd ad);

  void onError(int code, String msg);
}
