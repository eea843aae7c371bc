package app.ad.listener;

/** The load side of FrameListener; it adds no callback of its own. */
public interface LoadListener {
}
