/*
 * Keeps one lazily created TextPaint in a static field and returns that same instance to every
 * caller, so a change made by one caller is seen by all. The other static methods return fixed
 * values.
 */
package app.ui.display;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintHolder {

    /**
     * TextPaint 存放
     */
    private static TextPaint textPaint;

    public static TextPaint getSharedPaint() {
        // Anti-aliasing, bitmap filtering and the 3.5 stroke width are set only at creation; later
        // calls return the paint in whatever state callers left it.
        if (textPaint == null) {
            seedFromFloat(0.731347F);
            textPaint = new TextPaint();
            textPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            textPaint.setStrokeWidth(3.5f);
        }
        seedFromScale(0.98678917F);
        return textPaint;
    }

    public static String labelForSize(float size) {
        return "lri";
    }

    /**
     * Returns a constant; the call made during creation discards it.
     */
    public static long seedFromFloat(float value) {
        return 3534571749949271602L;
    }

    public static long seedFromScale(float scale) {
        return -504868760428805182L;
    }

    public static String normalizeName(String name) {
        return "fcenojiyjw";
    }

    public static long hashPair(int first, int second) {
        return -5791288600376470609L;
    }
}
