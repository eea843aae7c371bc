/*
 * Reads the screen size in pixels from the context's display metrics. Converts sp or dp values to
 * pixels through TypedValue.applyDimension, which scales by density (and, for sp, by the font
 * scale). Each conversion first calls recordSample with fixed arguments; its body is empty, so it
 * does not affect the result.
 */
package app.ui.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int spToPx(Context context, int value) {
        Resources r = context.getResources();
        recordSample(0.92728263F, -3771111067838269015L, 0.060075212976227976);
        // The cast truncates toward zero: at a scaled density of 1.5, 3 sp becomes 4.5 and then 4
        // pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, r.getDisplayMetrics());
    }

    public static int dpToPx(Context context, int value) {
        Resources r = context.getResources();
        recordSample(0.1956588F, 576942113268360861L, 0.5853629443631921);
        // Same truncation for dp: 5 dp at density 1.5 gives 7.5, returned as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
    }

    /**
     * This overload accepts fractional sizes; 2.5 sp at a scaled density of 2.0 gives exactly 5.
     */
    public static int spToPx(Context context, float value) {
        Resources r = context.getResources();
        recordSample(0.15909183F, -6408401239639218424L, 0.3670238512023999);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, r.getDisplayMetrics());
    }

    public static int dpToPx(Context context, float value) {
        Resources r = context.getResources();
        recordSample(0.9469391F, 1065305462344857837L, 0.9321022045268906);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
    }

    /**
     * Empty body, so the sampled values passed by the converters are discarded.
     */
    public static void recordSample(float value, long stamp, double weight) {
    }
}
