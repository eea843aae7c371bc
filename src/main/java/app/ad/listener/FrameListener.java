/*
 * Combined listener that receives progress, load, visibility, size and decode notifications for
 * both FrameSource and BufferSource objects, on top of the load and render events it inherits.
 */
package app.ad.listener;

/**
 * Implementers must also supply every LoadListener and RenderListener method, because this
 * interface extends both.
 */
public interface FrameListener extends LoadListener, RenderListener {
    void onFrameProgress(app.gif.source.FrameSource frameSource, int i, int i2);

    void onBufferLoaded(app.gif.source.BufferSource bufferSource, boolean z, float f, int i, int i2, int i3);

    void onFrameLoaded(app.gif.source.FrameSource frameSource, boolean z, float f, int i, int i2, int i3);

    void onFrameVisibility(app.gif.source.FrameSource frameSource, boolean z);

    void onBufferVisibility(app.gif.source.BufferSource bufferSource, boolean z);

    void onBufferSize(app.gif.source.BufferSource bufferSource, int i, int i2);

    void onFrameSize(app.gif.source.FrameSource frameSource, int i, int i2);

    void onBufferDecoded(app.gif.source.BufferSource bufferSource, int i, int i2);
}
