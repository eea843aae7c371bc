/*
 * Fans drawable invalidate, schedule and unschedule events out to any number of registered
 * Drawable.Callback objects. The callbacks are held only through weak references, so registration
 * does not keep them alive. Each dispatch method and each add or remove scans the list and drops
 * entries whose referent has been garbage collected. Duplicate registration is prevented by
 * WeakCallback equality, which compares referents by identity.
 */
package app.gif;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link Drawable.Callback} composed of others weak referenced {@link Drawable.Callback} that ensures they are
 * notified of drawable change events. Takes care of removing garbage collected callbacks.
 */
public class CallbackMultiplexer implements Drawable.Callback {

    /**
     * A copy-on-write list lets entries be removed while a dispatch loop is running, without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<WeakCallback> callbacks;

    /**
     * When true, callbacks that are Views get invalidate() instead of invalidateDrawable().
     */
    private final boolean invalidateViews;

    public CallbackMultiplexer() {
        this(false);
    }

    /**
     * Pass true to make View callbacks redraw themselves with invalidate() instead of receiving
     * invalidateDrawable.
     */
    public CallbackMultiplexer(boolean invalidateViewsOnChange) {
        callbacks = new CopyOnWriteArrayList<>();
        invalidateViews = invalidateViewsOnChange;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback callback = callbacks.get(i);
            final Drawable.Callback callbackReferent = callback.get();
            if (callbackReferent != null) {
                if (invalidateViews && callbackReferent instanceof View) {
                    ((View) callbackReferent).invalidate();
                } else {
                    callbackReferent.invalidateDrawable(who);
                }
            } else {
                // A cleared reference means the callback was collected, so its entry is pruned
                // during dispatch.
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback callback = callbacks.get(i);
            Drawable.Callback callbackReferent = callback.get();
            if (callbackReferent != null) {
                callbackReferent.scheduleDrawable(who, what, when);
            } else {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback callback = callbacks.get(i);
            Drawable.Callback callbackReferent = callback.get();
            if (callbackReferent != null) {
                callbackReferent.unscheduleDrawable(who, what);
            } else {
                callbacks.remove(callback);
            }
        }
    }

    public void removeCallback(Drawable.Callback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback weakCallback = callbacks.get(i);
            Drawable.Callback referent = weakCallback.get();
            // Matches by identity with the given callback, and also prunes cleared entries found
            // on the way.
            if (referent == null || referent == callback) {
                callbacks.remove(weakCallback);
            }
        }
    }

    public void addCallback(Drawable.Callback callback) {
        for (int i = 0; i < callbacks.size(); i++) {
            final WeakCallback weakCallback = callbacks.get(i);
            final Drawable.Callback referent = weakCallback.get();
            if (referent == null) {
                callbacks.remove(weakCallback);
            }
        }
        // addIfAbsent compares entries with WeakCallback.equals, so adding the same callback twice
        // keeps a single entry.
        callbacks.addIfAbsent(new WeakCallback(callback));
    }

    public static final class WeakCallback extends WeakReference<Drawable.Callback> {
        public WeakCallback(Drawable.Callback referent) {
            super(referent);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two wrappers are equal when they hold the same object by identity. They are also
            // equal when both have been cleared, because null == null.
            return obj != null
                    && WeakCallback.class == obj.getClass()
                    && get() == ((WeakCallback) obj).get();
        }

        @Override
        public int hashCode() {
            final Drawable.Callback callback = get();
            // The hash follows the referent and drops to 0 once it is cleared, so an entry's hash
            // can change after collection.
            return callback != null
                    ? callback.hashCode()
                    : 0;
        }
    }
}
