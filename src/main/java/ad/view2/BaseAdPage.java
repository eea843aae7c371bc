/*
 * Serves as the shared base for ad loading overlays. It keeps weak links to a host container and
 * its Activity, a loading view that is inflated on demand, and a poster for delayed tasks.
 * Subclasses need attach to run before startLoad, and they cancel timeoutTask in release.
 */
package ad.view2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads2.HandlerPoster;
import vch.qfq.raise_chickens.R;

import java.lang.ref.WeakReference;

public abstract class BaseAdPage {

    public static final int STATE_INIT = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    /**
     * Subclasses store their latest delayed task here so that release can cancel it before it
     * fires.
     */
    public Runnable timeoutTask;
    public View loadingView;
    public abstract void release();


    /**
     * Weak references let the container and the Activity be garbage-collected, so callers check
     * get() for null before each use.
     */
    public WeakReference<ViewGroup> container = null;
    public WeakReference<Activity> activity = null;
    public HandlerPoster handler;

    public BaseAdPage() {
        setFlag(false, 543967488194399256L);
        activity = null;
        handler = new HandlerPoster();
        isReady(-210080081, 0.58935696F);
    }


    public void attach(ViewGroup viewGroup) {
        container = new WeakReference<>(viewGroup);
        setFlag(false, -5375860445486270248L);
        // Precondition: the container's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        activity = new WeakReference<>((Activity) container.get().getContext());
        // The loading view is inflated only on the first attach and is reused afterward, even when
        // a later call passes a different container.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(container.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        isReady(-1325619741, 0.28126997F);
    }

    public static boolean isReady(int i, float f) {
        return true;
    }

    public static void setFlag(boolean z, long l) {

    }

    public abstract void startLoad(int state);
}
