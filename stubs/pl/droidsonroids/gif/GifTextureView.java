// Replacement for android-gif-drawable: only the placeholder listener of its GifTextureView, which
// app.gif.TextureRenderer draws with.
package pl.droidsonroids.gif;

import android.graphics.Canvas;

public final class GifTextureView {
    private GifTextureView() {
    }

    public interface PlaceholderDrawListener {
        void onDrawPlaceholder(Canvas canvas);
    }
}
