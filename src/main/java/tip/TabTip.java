package tip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The red tip over a bottom tab (ModuleTabLayout.updateTip): the tab's label when shown, or a
 * plain dot when showText is false.
 */
public class TabTip {
    private final TextView view;
    private final boolean showText;

    public TabTip(Context context, boolean showText) {
        this.showText = showText;
        view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(9);
        view.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100);
        view.setBackground(bg);
        int pad = (int) (3 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setMinWidth(2 * pad);
        view.setMinHeight(2 * pad);
    }

    public TabTip setText(String text) {
        if (showText) {
            view.setText(text);
        }
        return this;
    }

    public void attachTo(View tab) {
        remove();
        if (tab instanceof ViewGroup) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            ((ViewGroup) tab).addView(view, lp);
        }
    }

    public void remove() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
