/*
 * Static helpers that show a Toast from a string resource, a format string or plain text. Every
 * path ends in showToast with a chosen length, and the variants without a length use
 * Toast.LENGTH_SHORT.
 */
package app.ads3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    public static void showResToast(Context context, int resId) {
        // getText keeps any styling in the resource text, while the formatted variants use
        // getString, which gives a plain String for String.format.
        showToast(context, context.getResources().getText(resId));
    }

    public static void showFormattedResToast(Context context, int resId, int toastLength, Object... formatArgs) {
        showToast(context, String.format(context.getResources().getString(resId), formatArgs), toastLength);
    }

    public static void showFormattedResToastShort(Context context, int resId, Object... formatArgs) {
        showFormattedResToast(context, resId, Toast.LENGTH_SHORT, formatArgs);
    }

    public static void showResToastWithDuration(Context context, int resId, int toastLength) {
        showToast(context, context.getResources().getText(resId), toastLength);
    }

    public static void showToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, so callers must run
     * there.
     */
    public static void showToast(Context context, CharSequence text, int toastLength) {
        Toast toast = Toast.makeText(context, text, toastLength);
        toast.show();
    }

    /**
     * String.format applies the arguments with the default locale.
     */
    public static void showFormattedToast(Context context, String formatString, int toastLength, Object... formatArgs) {
        String string = String.format(formatString, formatArgs);
        showToast(context, string, toastLength);
    }

    public static void showFormattedToastShort(Context context, String formatString, Object... formatArgs) {
        showFormattedToast(context, formatString, Toast.LENGTH_SHORT, formatArgs);
    }
}
