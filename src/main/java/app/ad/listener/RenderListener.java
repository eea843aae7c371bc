package app.ad.listener;

/** The render side of FrameListener; it adds no callback of its own. */
public interface RenderListener {
}
