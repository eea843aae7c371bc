// Stand-in for the CSJ/Pangle ad SDK (openadsdk): the dislike dialog's callbacks (the placeholder has no dislike button).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
