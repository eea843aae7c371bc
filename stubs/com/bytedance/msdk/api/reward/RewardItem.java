// Stand-in for the GroMore ad SDK (msdk): a reward granted by a video.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
