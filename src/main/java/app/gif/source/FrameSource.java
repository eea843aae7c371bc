package app.gif.source;

/** A source of frames, as FrameListener names it in its frame callbacks. */
public interface FrameSource {
}
