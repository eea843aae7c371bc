// Stand-in for the GroMore ad SDK (msdk): a dislike dialog (none here: placeholder ads have no dislike).
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
