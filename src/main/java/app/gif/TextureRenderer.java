/*
 * SurfaceTextureListener that draws a placeholder once, when the TextureView's surface becomes
 * available. It wraps the SurfaceTexture in a temporary Surface, locks a canvas, lets the
 * PlaceholderDrawListener draw, and then posts the frame and releases the wrapper. Size changes
 * and frame updates are ignored.
 */
package app.gif;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

/**
 * OnSurfaceTextureAvailable renderer.
 */
public class TextureRenderer implements TextureView.SurfaceTextureListener {

    private final GifTextureView.PlaceholderDrawListener renderer;

    public TextureRenderer(GifTextureView.PlaceholderDrawListener renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        final Surface s = new Surface(surface);
        // A null dirty rectangle locks the whole surface for drawing.
        final Canvas canvas = s.lockCanvas(null);
        renderer.onDrawPlaceholder(canvas);
        s.unlockCanvasAndPost(canvas);
        // Only the temporary Surface wrapper is released here, after its frame has been posted.
        s.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself, which
        // under the TextureView contract leaves that job to the listener's side.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
