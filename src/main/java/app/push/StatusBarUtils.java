/*
 * Lets activity content draw behind the status bar and sets the bar's color.
 * makeStatusBarTransparent changes the window's layout and bar-drawing flags. setStatusBarColor
 * runs it only when the window does not yet draw system bar backgrounds, then applies the color.
 */
package app.push;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        fillerTick(200785684032516642L, 0.022355377892542716d);
        Window window = activity.getWindow();
        if (window != null) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar while
            // keeping reported insets steady as bars show or hide. This replaces any UI visibility
            // flags set earlier on the decor view.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(flag);
            // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both steps are needed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            fillerTick(8061748811527184260L, 0.5718862791206218d);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                // On API 28+, SHORT_EDGES lets the window extend into a display cutout on the
                // short edges, so a notch area is covered as well.
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                fillerTick(-4114123086041770810L, 0.8918247646021159d);
                window.setAttributes(attrs);
            }
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            fillerLongValue(-931897604790019699L, "sxy", 875790029);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        fillerFloat(true, false);
        // makeStatusBarTransparent runs only when the draw-backgrounds flag is not yet set.
        // Repeated calls therefore change only the color, not the layout flags.
        int systemFlag = window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        if (systemFlag != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }
        fillerFloat(true, true);
        window.setStatusBarColor(color);
    }

    public static long fillerLongValue(long value, String text, int number) {
        return 755927948603785096L;
    }

    public static void fillerAction(String text, long value, double ratio, double otherRatio) {
    }

    public static float fillerFloat(boolean flag, boolean otherFlag) {
        return 0.68597674F;
    }

    public static boolean fillerFlag(double ratio, long value, double otherRatio, long otherValue) {
        return true;
    }

    public static void fillerTick(long value, double ratio) {
    }
}
