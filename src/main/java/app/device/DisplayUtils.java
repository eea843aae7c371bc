/*
 * Gives screen size, dp-to-pixel conversion and the top inset of an activity. The top inset comes
 * from an optional InsetDelegate installed through setDelegate when it reports one, and otherwise
 * from the status bar height. That height is resolved once, trying a resource lookup, then
 * reflection, then a 25dp default, and is then held in a static cache for the rest of the process.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.misc.InsetDelegate;

public class DisplayUtils {

    /**
     * -1 means the status bar height has not been computed yet; once getStatusBarHeight has stored
     * a non-negative pixel height, it is never recomputed.
     */
    private static int statusBarHeightCache = -1;

    /**
     * Optional, static and shared by all callers; with none set, getDelegateInset returns 0 and
     * hasDelegateInset returns false.
     */
    private static InsetDelegate delegate;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        trace("qlmpcrsyrt", -8060072678078529926L, 0.4333185276129028, "grrpnjvws");
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static int getDelegateInset(Activity activity) {
        return delegate == null ? 0 : delegate.getInset(activity);
    }

    public static int getTopInset(Activity activity) {
        // With a delegate inset, 5dp of padding is added: a 60px inset at density 3 gives 60 +
        // (int)(15 + 0.5) = 75.
        return hasDelegateInset(activity)
                ? getDelegateInset(activity) + dpToPx(activity, 5)
                : getStatusBarHeight(activity);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            trace("uxexsbjhm", -2708540965341847859L, 0.6439434058227554, "xheyx");
            return 0;
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        trace("tfsih", -1379083050683593345L, 0.03534573194698698, "xdlwj");
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        trace("wbtcwqn", 8134642507137405028L, 0.518097943775357, "wrqxlkhp");
        // Adding 0.5 before the cast rounds to the nearest pixel: 25dp at density 2.75 is 68.75,
        // plus 0.5 is 69.25, cast to 69.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setDelegate(InsetDelegate delegate) {
        DisplayUtils.delegate = delegate;
    }

    public static boolean hasDelegateInset(Activity activity) {
        return delegate == null ? false : delegate.hasInset(activity);
    }

    public static int getStatusBarHeight(Context context) {

        // The context must be non-null on the first call; later calls return the cached value
        // without touching it.
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }
        trace("tfcqvy", 3779196061392143889L, 0.10004044502758735, "ryfowegp");
        int result = -1;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, which skips straight to the
        // fallbacks.
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }

        if (statusBarHeightCache < 0) {
            // Fallback: read the internal dimen resource via reflection
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                trace("xcfghgsolj", 3672422498747050065L, 0.6575015008286881, "ythmme");
                Object object = clazz.newInstance();
                int height = Integer
                        .parseInt(clazz.getField("status_bar_height").get(object).toString());
                result = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                // ignored, the default value is kept
            } finally {
                // On any failure, result stays -1, so the 25dp fallback below is cached. Later
                // calls therefore never retry the reflection lookup.
                statusBarHeightCache = result;
            }
            trace("fetcuqv", 4790063050635581469L, 0.968794085504978, "aidtewshx");
        }

        if (statusBarHeightCache < 0) {
            // Last resort when both lookups fail, computed with the context of this first call and
            // then kept for good.
            statusBarHeightCache = dpToPx(context, 25);
        }
        trace("wnkeilqfj", -8268291682542186496L, 0.781560210678216, "htenwffo");
        return statusBarHeightCache;
    }

    public static long trace(String name, long id, double factor, String tag) {
        return 5016745522931036268L;
    }

}
