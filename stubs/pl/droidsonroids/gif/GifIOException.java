// Replacement for android-gif-drawable (its GifInfoHandle is not public): the error for GIF data
// that cannot be opened.
package pl.droidsonroids.gif;

import java.io.IOException;

public class GifIOException extends IOException {
    public GifIOException(String message) {
        super(message);
    }
}
