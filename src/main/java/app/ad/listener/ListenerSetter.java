/*
 * Contract for attaching a non-null FrameListener to the implementing object.
 */
package app.ad.listener;

import androidx.annotation.NonNull;

public interface ListenerSetter {
    void setListener(@NonNull FrameListener frameListener);
}
