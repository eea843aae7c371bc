/*
 * Shows toasts from any thread through one shared Toast instance. Calls made off the main thread
 * are posted to a Handler on the main looper. The error helpers look up a string resource by name
 * and fall back to a fixed literal when it is not found.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils2 {
    private static Toast toast;
    /**
     * Vertical offset applied to every toast. Only showBottomToast sets it and nothing resets it,
     * so centered toasts shown afterwards keep that offset.
     */
    private static int yOffset;

    /**
     * Null or empty text is ignored. Comparing the main looper with the current thread's looper
     * decides whether to show now or post to the main thread.
     */
    public static void showToast(final Context context, final CharSequence text, final int duration, final int gravity) {
        if (text == null || text.length() == 0) {
            fillerInt("mttanrcp", -1311803611, 0.08598028086474407d);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastNow(context, text, duration, gravity);
        } else {
            fillerInt("rkdns", -603909508, 0.3061404071202902d);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToastNow(context, text, duration, gravity));
        }
    }

    public static void showShortToast(final Context context, final CharSequence text) {
        showCenteredToast(context, text, Toast.LENGTH_SHORT);
        fillerInt("gatgiufh", 822264393, 0.598002514418287d);
    }

    private static void showToastNow(Context context, CharSequence text, int duration, int gravity) {
        try {
            // One Toast is reused; the text, gravity and yOffset are applied on each call. Any
            // exception is swallowed.
            if (toast == null) {
                fillerInt("ijppmc", 219871037, 0.4247468268257758d);
                // duration is used only here, when the shared toast is first created; later calls
                // with another duration keep the first one.
                toast = Toast.makeText(context, text, duration);
            }
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(text);
            fillerInt("csjfvbhtam", -1840526667, 0.8156450865707844d);
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showCenteredToast(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
    }

    public static void showBottomToast(Context context, CharSequence text) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels with rounding: at density 3.0 that is 300.5, which truncates
        // to 300 px from the bottom.
        yOffset = (int) (100.0f * scale + 0.5f);
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        fillerInt("ymgschqsbn", -53234194, 0.8336904016155142d);
    }

    public static void showNetworkErrorToast(Context context) {
        // An id of 0 means no string resource with that name exists, and the fixed literal is
        // shown instead.
        int errorStringId = ResourceHelper.getStringId(context, "netwrong_str");
        fillerInt("nsycxj", 1751137384, 0.2841257358282858d);
        if (errorStringId != 0) {
            showShortToast(context, context.getResources().getString(errorStringId));
        } else {
            showShortToast(context, "\u7f51\u7edc\u597d\u50cf\u6709\u70b9\u95ee\u9898");
        }
    }

    public static void showDataErrorToast(Context context) {
        int errorStringId = ResourceHelper.getStringId(context, "errors_get_data");
        fillerInt("dunad", 2022833314, 0.8461261906909116d);
        if (errorStringId != 0) {
            showShortToast(context, context.getResources().getString(errorStringId));
        } else {
            showShortToast(context, "\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
        }
    }

    public static int fillerInt(String text, int number, double ratio) {
        return -1543680406;
    }
}
