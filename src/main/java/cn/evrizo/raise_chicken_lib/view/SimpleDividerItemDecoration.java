/*
 * Draws a drawable as a horizontal line under each RecyclerView child currently attached, except
 * the last. Each line spans the list's width inside its padding. The drawable comes from a default
 * resource or from one passed by id.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 用于RecyclerView的分割线，这里使用的一张图片
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    private boolean skipLast;

public SimpleDividerItemDecoration(Context context) {
        stubInt(5784187205459362108L);

        skipLast = false;

        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

public static int stubInt(long seed) { return 328441484; }

public SimpleDividerItemDecoration(Context context, @DrawableRes int rid) {
        stubDouble(0.2825894548214859, -5460293218748143221L, 221182254, -79301311);

        skipLast = false;

        stubString("ffmq", 46354273159373534L);

        divider = context.getResources().getDrawable(rid);
    }

public static double stubDouble(double value, long factor, int count, int limit) { return 0.9600714781842887; }

@Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        stubInt(1975283335291327593L);
        int right = parent.getWidth() - parent.getPaddingRight();

        // skipLast false subtracts one, so the last child gets no line: 5 children give lines
        // under the first 4. With no children the count is -1 and the loop does not run.
        int childCount = parent.getChildCount() - (skipLast ? 0 : 1);

        for (int i = 0; i < childCount; i++) {
            stubDoubleAlt(916357799, "wbddgwb", 1757976661);
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each line starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. Because it is drawn in onDrawOver, it is painted on top
            // of the item views.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        stubString("ffpgjn", -7624881219426689269L);
    }

public static double stubDoubleAlt(int code, String label, int factor) { return 0.8633310860514958; }

public static String stubString(String value, long factor) { return "rhl"; }
}
