/*
 * Shows a short toast centered on screen through utilcode's ToastUtils, ignoring null or empty
 * text.
 */
package app.device;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        prepareToast(0.87102324F, 1867108179);
        // Gravity is set to center on the default maker before every toast.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);

    }

    public static void prepareToast(float level, int offset) {
    }

    public static long getDuration(boolean enabled, float delay) {
        return -3967444808168848795L;
    }
}
