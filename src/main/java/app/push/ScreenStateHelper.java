package app.push;

import android.view.View;

/** Screen-state helpers for views the ad entry points fill. */
public class ScreenStateHelper {

    /** Drops any animation left on an ad container once its ad has been handed to it. */
    public static void clearView(View view) {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
