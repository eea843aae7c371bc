package app.util.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.core.sdk.ui.widget.LoadingViewFactory;

/**
 * Puts a status overlay (built by the ViewFactory, the loading view by default) over an
 * activity's content while an ad loads.
 */
public class ViewHolderHost {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;
    private static final ViewHolderHost INSTANCE = new ViewHolderHost(new LoadingViewFactory());
    private final ViewFactory factory;

    public interface ViewFactory {
        View createView(AdCallback callback, View view, int status);
    }

    private ViewHolderHost(ViewFactory factory) {
        this.factory = factory;
    }

    public static ViewHolderHost getInstance() {
        return INSTANCE;
    }

    public AdCallback createCallback(Activity activity) {
        return new AdCallback(factory, activity);
    }

    public static class AdCallback {
        private final ViewFactory factory;
        private final Activity activity;
        private View view;

        AdCallback(ViewFactory factory, Activity activity) {
            this.factory = factory;
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** No retry action: the overlay only shows progress. */
        public Runnable getAction() {
            return null;
        }

        /** Shows the loading overlay. */
        public void prepare() {
            show(STATUS_LOADING);
        }

        /** Ends the wait: the overlay goes once loading has had its time. */
        public void load() {
            show(STATUS_DONE);
        }

        public void dismiss() {
            show(STATUS_DONE);
        }

        public void destroy() {
            destroyView(view);
            view = null;
        }

        private void show(int status) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            View old = view;
            view = factory.createView(this, old, status);
            if (view != old) {
                destroyView(old);
                ViewGroup content = activity.findViewById(android.R.id.content);
                content.addView(view, new ViewGroup.LayoutParams(-1, -1));
            }
        }

        private static void destroyView(View v) {
            if (v != null && v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
    }
}
