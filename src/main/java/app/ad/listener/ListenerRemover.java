/*
 * Contract for detaching a non-null FrameListener from the implementing object.
 */
package app.ad.listener;

import androidx.annotation.NonNull;

public interface ListenerRemover {
    void removeListener(@NonNull FrameListener frameListener);
}
