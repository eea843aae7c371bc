/*
 * Static helpers for starting activities that return without doing anything when the Context,
 * Intent or Activity is null.
 */
package app.asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 启动 Activity 的工具类
 */
public class ActivityLauncher {

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // 非Activity context 需要添加新任务标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Delegates with a null Bundle, so no extras are attached.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    /**
     * The Intent names cls explicitly. The extras in param are copied only when param is non-null,
     * and requestCode comes back unchanged in the caller's onActivityResult.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle param, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (param != null) {
            intent.putExtras(param);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
