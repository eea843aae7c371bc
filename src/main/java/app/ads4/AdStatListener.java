/*
 * Registers a non-null SuccessListener to hear ad playback statistics.
 */
package app.ads4;

import ads.callback.SuccessListener;

import androidx.annotation.NonNull;

public interface AdStatListener {

    // 设置统计广告播放情况的监听器
    void setStatListener(@NonNull SuccessListener callback);
}
