/*
 * Describes where GIF data comes from and turns it into a native GifInfoHandle. The source can be
 * a file path, a byte array, a ByteBuffer, an asset or raw resource, a file descriptor, an input
 * stream or a content Uri. Each subclass only stores its input and implements createHandle by
 * passing it to the matching GifInfoHandle constructor or to openUri. openHandle creates the
 * handle and applies the RenderOptions flags and mode. createTask goes one step further and wraps
 * the configured handle in a new DecoderTask, together with a prior task, an executor and a flag.
 * The private constructor limits direct subclasses to the nested classes.
 */
package app.gif;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifIOException;
import pl.droidsonroids.gif.GifInfoHandle;

public abstract class GifSource {
    public abstract GifInfoHandle createHandle() throws IOException;

    private GifSource() {
    }

    /**
     * The options are applied right after creation, before the handle is returned, so every handle
     * from this path already carries them.
     */
    public final GifInfoHandle openHandle(@NonNull RenderOptions renderOptions) throws IOException {
        GifInfoHandle createHandle = createHandle();
        createHandle.setOptions(renderOptions.flags, renderOptions.mode);
        return createHandle;
    }

    public final DecoderTask createTask(DecoderTask decoderTask, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, boolean z, RenderOptions renderOptions) throws IOException {
        // The handle is opened before the DecoderTask constructor runs. If opening throws
        // IOException, no task is created and the exception reaches the caller.
        return new DecoderTask(openHandle(renderOptions), decoderTask, scheduledThreadPoolExecutor, z);
    }

    public static final class FileSource extends GifSource {
        private final String path;

        public FileSource(@NonNull File file) {
            super();
            // Only the path string is kept. The file itself is opened each time createHandle runs,
            // so it must still exist at that point.
            this.path = file.getPath();
        }

        public FileSource(@NonNull String path) {
            super();
            this.path = path;
        }

        @Override
        public GifInfoHandle createHandle() throws GifIOException {
            // Every call opens a new handle on the stored path.
            return new GifInfoHandle(this.path);
        }
    }

    public static final class ByteArraySource extends GifSource {
        private final byte[] bytes;

        public ByteArraySource(@NonNull byte[] bytes2) {
            super();
            // The array is stored by reference, not copied, so changes made to it later are seen
            // by handles created afterwards.
            this.bytes = bytes2;
        }

        @Override
        public GifInfoHandle createHandle() throws GifIOException {
            return new GifInfoHandle(this.bytes);
        }
    }

    public static final class ByteBufferSource extends GifSource {
        private final ByteBuffer buffer;

        public ByteBufferSource(@NonNull ByteBuffer buffer) {
            super();
            // The buffer is stored by reference, and its contents are read only when createHandle
            // runs.
            this.buffer = buffer;
        }

        @Override
        public GifInfoHandle createHandle() throws GifIOException {
            return new GifInfoHandle(this.buffer);
        }
    }

    public static class AssetFdSource extends GifSource {
        private final AssetFileDescriptor descriptor;

        public AssetFdSource(@NonNull AssetFileDescriptor assetFileDescriptor) {
            super();
            this.descriptor = assetFileDescriptor;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            // The descriptor given at construction is passed to every handle this source creates.
            return new GifInfoHandle(this.descriptor);
        }
    }

    public static final class FileDescriptorSource extends GifSource {
        private final FileDescriptor descriptor;

        public FileDescriptorSource(@NonNull FileDescriptor fileDescriptor) {
            super();
            this.descriptor = fileDescriptor;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            return new GifInfoHandle(this.descriptor);
        }
    }

    public static final class StreamSource extends GifSource {
        private final InputStream stream;

        public StreamSource(@NonNull InputStream inputStream) {
            super();
            // The stream is only stored here and is read when createHandle runs.
            this.stream = inputStream;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            return new GifInfoHandle(this.stream);
        }
    }

    public static final class AssetSource extends GifSource {
        private final AssetManager assetManager;
        private final String assetName;

        public AssetSource(@NonNull AssetManager assetManager, @NonNull String assetName) {
            super();
            this.assetManager = assetManager;
            this.assetName = assetName;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            // Each call opens a new asset descriptor through openFd, which throws IOException if
            // the asset cannot be opened that way.
            return new GifInfoHandle(this.assetManager.openFd(this.assetName));
        }
    }

    public static class ResourceSource extends GifSource {
        private final Resources resources;
        private final int resourceId;

        public ResourceSource(@NonNull Resources resources, @DrawableRes @RawRes int resourceId) {
            super();
            this.resources = resources;
            this.resourceId = resourceId;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            // Each call opens a new descriptor for the resource, which may be a drawable or a raw
            // resource, as its annotations allow.
            return new GifInfoHandle(this.resources.openRawResourceFd(this.resourceId));
        }
    }

    public static final class UriSource extends GifSource {
        private final ContentResolver resolver;
        private final Uri uri;

        public UriSource(@Nullable ContentResolver contentResolver, @NonNull Uri uri) {
            super();
            // The resolver may be null, and it is passed to openUri exactly as given.
            this.resolver = contentResolver;
            this.uri = uri;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            return GifInfoHandle.openUri(this.resolver, this.uri);
        }
    }
}
