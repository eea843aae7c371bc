/*
 * Full-screen loading dialog shown while feeding. It uses the feed loading layout, refuses
 * back-key dismissal, and in onStart applies centered, match-parent sizing on a transparent
 * background.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.layout_feed_loading_view;
    }

    @Override
    public boolean allowDismissOnBack() {
        return false;
    }

    @Override
    public void onStart() {
        // super.onStart already sets the same gravity, size and background, so the block below
        // applies identical values and the window's final settings match the base class.
        super.onStart();
        feedScale(1264757952);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                noopFeed();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                feedScale(1450615680);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        feedScale(1367947794);
    }

    /**
     * feedScale, noopFeed and feedRate ignore their inputs and return constants or nothing, so the
     * calls from onStart do not affect the window.
     */
    public static float feedScale(int level) {
        return 0.30794114F;
    }

    public static void noopFeed() {}

    public static double feedRate(int code, double amount, float ratio) {
        return 0.35849462194237425;
    }
}
