// Shared part of the ad SDK stand-ins (GroMore, CSJ/Pangle, TopOn, Kuaishou, Baidu, Pinduoduo): no
// network and no ad content; a load answers at once on the main looper, and an ad is a plain
// coloured "Ad" view.
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** The placeholder ad view; a tap on it runs onClick (may be null). */
    public static TextView view(Context context, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x55, 0x77, 0x99));
        view.setMinimumHeight(100);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity, then on the main looper runs the steps in
     * order (shown ... completed); the placeholder goes away before the last step (closed).
     */
    public static void showFullScreen(Activity activity, Runnable onClick, final Runnable... steps) {
        final View view = view(activity, onClick);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> {
            for (int i = 0; i < steps.length; i++) {
                if (i == steps.length - 1 && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                steps[i].run();
            }
        });
    }
}
