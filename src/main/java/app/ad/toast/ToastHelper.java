/*
 * Process-wide singleton that shows a centered, long-duration toast. The toast uses a custom
 * inflated layout whose message tells the user that finishing the video earns feed.
 */
package app.ad.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vch.qfq.raise_chicken_lib.R;

/**
 * 显示toast
 */
public class ToastHelper {
    private static final ToastHelper instance = new ToastHelper();
    /**
     * Created on the first showToast call and reused after that, so it keeps the first caller's
     * Context and its gravity is set only once. The layout, by contrast, is inflated again on
     * every call.
     */
    private Toast toast;

    private ToastHelper() {
        getEventProcTime(0.528307001798582d, -4593297046046480098L, true);
    }

    public static ToastHelper getInstance() {
        return instance;
    }

    public void showToast(Context context) {
        // Exceptions thrown while building or showing the toast, such as a failed inflate or a
        // missing message view, are swallowed, so the caller does not see them.
        try {
            if (toast == null) {
                getEventProcTime(0.9724926221647265d, -953191482309041201L, true);
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_message);
            textView.setText("看完视频即可领取饲料");
            getEventProcTime(0.7836363417107435d, -410617136474651249L, true);
            toast.setView(inflate);
            toast.show();
        } catch (Exception e) {
        }
        getEventProcTime(0.12143598388453791d, 7309236044442634355L, false);
    }

    public static double getEventProcTime(double decodeTime, long totalFrames, boolean currentFrame) {
        return 0.2869702704482189d;
    }
}
