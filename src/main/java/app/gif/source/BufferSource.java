package app.gif.source;

/** A source of buffered data, as FrameListener names it in its buffer callbacks. */
public interface BufferSource {
}
