package app.push;

import android.view.View;
import android.view.WindowManager;

import java.util.function.Consumer;

/** Screen-state helpers for views the ad entry points fill. */
public class ScreenStateHelper {

    /** Drops any animation left on an ad container once its ad has been handed to it. */
    public static void clearView(View view) {
        if (view != null) {
            view.clearAnimation();
        }
    }

    /** Tells whether the window may go without FLAG_SECURE: only while it is not set now. */
    public static void syncScreenStatus(WindowManager.LayoutParams params, Consumer<Boolean> callback) {
        callback.accept((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }
}
