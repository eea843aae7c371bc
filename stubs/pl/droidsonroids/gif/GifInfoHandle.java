// Replacement for android-gif-drawable's GifInfoHandle (package-private and native there): opens GIF
// data from the sources app.gif.GifSource names, reads it whole and checks its GIF header; holds the
// render options (sample size, opaque).
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class GifInfoHandle {
    public final byte[] data;
    public char sampleSize = 1;
    public boolean isOpaque;

    public GifInfoHandle(byte[] bytes) throws GifIOException {
        if (bytes == null || bytes.length < 6 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
            throw new GifIOException("not GIF data");
        }
        data = bytes;
    }

    public GifInfoHandle(String path) throws GifIOException {
        this(readFile(path));
    }

    public GifInfoHandle(ByteBuffer buffer) throws GifIOException {
        this(copy(buffer));
    }

    public GifInfoHandle(InputStream stream) throws IOException {
        this(readAll(stream));
    }

    public GifInfoHandle(FileDescriptor descriptor) throws IOException {
        this(new FileInputStream(descriptor));
    }

    public GifInfoHandle(AssetFileDescriptor descriptor) throws IOException {
        this(readAndClose(descriptor));
    }

    public static GifInfoHandle openUri(ContentResolver resolver, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new GifInfoHandle(uri.getPath());
        }
        return new GifInfoHandle(resolver.openAssetFileDescriptor(uri, "r"));
    }

    public void setOptions(char sampleSize, boolean isOpaque) {
        this.sampleSize = sampleSize;
        this.isOpaque = isOpaque;
    }

    private static byte[] readFile(String path) throws GifIOException {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            throw new GifIOException(e.getMessage());
        }
    }

    private static byte[] copy(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }

    private static byte[] readAndClose(AssetFileDescriptor descriptor) throws IOException {
        try (InputStream in = descriptor.createInputStream()) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
