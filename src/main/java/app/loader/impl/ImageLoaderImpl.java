/*
 * Implements QfqImageLoader with Glide: images inside notification RemoteViews, disk-only
 * preloading, and loading into an ImageView from a URL, a resource id or a Drawable. Each method
 * starts from Glide.with on the given context or view, so Glide ties the request to that context's
 * or view's lifecycle.
 */
package app.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    public static void adjustScale(float a) {}
    public static void logImageEvent(String a, String b) {}
    public static void applyPlaceholder(int p) {}
    public static void adjustAlpha(double a, int b) {}
    public static void prepareRequest() {}

    @Override
    public void load(Context context, @NonNull int notificationID, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int imageViewId, @NonNull String url) {
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, imageViewId, remoteViews, notification, notificationID));
        logImageEvent("wdmlksp", "btluesuak");
    }

    @Override
    public void preload(Context context, String url, int size) {
        RequestOptions options = new RequestOptions();
        prepareRequest();
        options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        if (size > 0) {
            prepareRequest();
            options = options.override(size, size);
        }
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, String url, int targetWidth, int targetHeight, int fallbackIconResource, int iconErrorResource) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        adjustAlpha(0.3145898332933347, -2138180023);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // Views without a max size report Integer.MAX_VALUE, so those are excluded along with zero
        // or negative sizes.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        applyPlaceholder(-1466523880);
        if (targetWidth > 0 && targetHeight > 0) {
            options = options.override(targetWidth, targetHeight);
        }
        if (fallbackIconResource != 0) {
            options = options.placeholder(fallbackIconResource);
        }
        prepareRequest();
        if (iconErrorResource != 0) {
            options = options.error(iconErrorResource);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    @Override
    public void load(ImageView imageView, int resId) {
        // Glide cannot load a null model, so it shows the placeholder instead; this puts resId on
        // the view and replaces any earlier request on it.
        Glide.with(imageView).load((Object) null).placeholder(resId).into(imageView);
        adjustScale(0.5249252f);
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }
}
