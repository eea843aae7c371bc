package app.gif;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * A GIF drawable over an opened handle. From API 28 the platform decoder animates it; below, the
 * first frame is shown.
 */
public class DecoderTask extends Drawable implements Animatable, Drawable.Callback {
    private final Drawable frames;
    private final GifInfoHandle handle;

    public DecoderTask(Resources resources, int id) throws IOException {
        this(new GifSource.ResourceSource(resources, id).openHandle(new RenderOptions()), null, null, false);
    }

    public DecoderTask(GifInfoHandle handle, DecoderTask oldTask, ScheduledThreadPoolExecutor executor, boolean renderOnDraw) throws IOException {
        this.handle = handle;
        if (oldTask != null) {
            oldTask.stop();
        }
        frames = Build.VERSION.SDK_INT >= 28 ? decode(handle)
                : new BitmapDrawable(null, BitmapFactory.decodeByteArray(handle.data, 0, handle.data.length));
        frames.setCallback(this);
    }

    @TargetApi(28)
    private static Drawable decode(GifInfoHandle handle) throws IOException {
        return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(handle.data)),
                (decoder, info, source) -> decoder.setTargetSampleSize(handle.sampleSize));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.getIntrinsicHeight();
    }

    @Override
    public void start() {
        if (frames instanceof Animatable) {
            ((Animatable) frames).start();
        }
    }

    @Override
    public void stop() {
        if (frames instanceof Animatable) {
            ((Animatable) frames).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return frames instanceof Animatable && ((Animatable) frames).isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return handle.isOpaque ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
