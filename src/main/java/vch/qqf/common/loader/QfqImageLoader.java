package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {

    void load(Context context, int notificationID, Notification notification, RemoteViews remoteViews, int imageViewId, String url);

    void preload(Context context, String url, int size);

    void load(ImageView imageView, String url, int targetWidth, int targetHeight, int fallbackIconResource, int iconErrorResource);

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);
}
