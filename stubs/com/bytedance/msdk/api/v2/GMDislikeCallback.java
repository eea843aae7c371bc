// Stand-in for the GroMore ad SDK (msdk): dislike dialog callbacks (the placeholder has no dislike button).
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
