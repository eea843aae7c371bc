/*
 * Holds the state shared by both corner strategies: the host view and the radius in pixels. The
 * radius is read once from styled attributes in the constructor, falling back to defaultRadius
 * converted from dp.
 */
package app.ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ads3.ScreenUtils2;

public abstract class RoundCornerBase
    implements RoundCornerDelegate {

    public View view;

    public float radius;
    /**
     * A static value in dp that is read only when the attribute is absent. Changing it affects
     * only views constructed afterwards.
     */
    public static float defaultRadius = 4; //dp

    public RoundCornerBase(View view, Context context, AttributeSet attrs, int[] roundCornerAttrs, int roundRadiusAttr) {
        this.view = view;
        radius = 0;
        readAttributes(context, attrs, roundCornerAttrs, roundRadiusAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] roundCornerAttrs, int roundRadiusAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, roundCornerAttrs);
        radius = a.getDimension(roundRadiusAttr, ScreenUtils2.dp2px(context, defaultRadius));
        a.recycle();
    }

    @Override
    public void setCornerRadius(float r) {
        // Only stores the value. A subclass that caches geometry must rebuild it after calling
        // this.
        this.radius = r;
    }
}
