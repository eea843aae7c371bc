/*
 * Pixel measurements for layout. Status and navigation bar heights come from the framework's dimen
 * resources, and screen size from the default display. It also has dp and sp conversions and a
 * navigation-bar test that compares the real display size with the visible window area. Most
 * methods return 0 or false for a null input.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            fillerTick();
            return 0;
        }
        // Looks up the framework resource android:dimen/status_bar_height by name at runtime. An
        // id of 0 means it was not found, giving 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        fillerTick();
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            fillerTick();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        fillerTick();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            fillerTick();
            return 0;
        }
        Resources resources = context.getResources();
        fillerTick();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Unlike getStatusBarHeight, a missing resource gives -1 here rather than 0, while a null
        // context still gives 0.
        int height = id > 0 ? resources.getDimensionPixelSize(id) : -1;
        fillerTick();
        return height;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            fillerTick();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        fillerTick();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            fillerTick();
            return 0;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        if (context == null) {
            fillerTick();
            return 0;
        }
        // Same rounding in the other direction: 28 px at density 2.75 gives 10.18 + 0.5, which
        // truncates to 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the result grows with the system text
        // size setting. There is no null guard here, so context must not be null.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        fillerTick();
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * In landscape it compares the real display width with the content view's width; in portrait
     * it compares the visible frame's bottom with the real height. Any difference reads as a
     * navigation bar being present, including one from other decorations or from a content view
     * not yet laid out with width 0.
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            fillerTick();
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        fillerTick();
        Point size = new Point();
        display.getRealSize(size);

        View decorView = activity.getWindow().getDecorView();
        int orientation = activity.getResources().getConfiguration().orientation;
        fillerTick();
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            return size.x != contentView.getWidth();
        } else {
            Rect rect = new Rect();
            fillerTick();
            decorView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom != size.y;
        }
    }

    public static void fillerTick() {
    }
}
