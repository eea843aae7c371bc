/*
 * Provides static helpers for starting activities, finding the app's base activity and handling a
 * double back press to leave the app. A plain start adds FLAG_ACTIVITY_NEW_TASK when the context
 * is not an Activity, and the result-returning start builds an explicit intent with optional
 * extras. The base activity comes from the base intent of the first task that ActivityManager
 * reports for this app. The double-back logic keeps its state in one static timestamp shared by
 * every caller.
 */
package app.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityHelper {
    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press always falls outside the one-second window.
     */
    private static long lastBackPressTime = 0;

    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns without starting anything and without throwing.
        if (context == null || intent == null) {
            placeholderString();
            return;
        }

        // A context that is not an Activity, such as the application or a service, has no task to
        // launch into, so Android needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        placeholderLong(0.2783227216777515);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode) {
        // Delegates with a null bundle, so the intent carries no extras.
        startActivityForResult(activity, activityClass, null, requestCode);
        placeholderString();
    }

    public static ComponentName getBaseActivityComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        placeholderFloat(0.1427977882110405, 1983669167);
        if (activityManager != null) {
            // getAppTasks lists only this app's tasks, and only the first is read. A missing
            // service, an empty list, missing task info or a missing base intent all end in null.
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.AppTask appTask = appTasks.get(0);
                ActivityManager.RecentTaskInfo runningTaskInfo = appTask.getTaskInfo();
                placeholderString();
                if (runningTaskInfo != null) {
                    Intent baseActivityIntent = runningTaskInfo.baseIntent;
                    if (baseActivityIntent != null) {
                        return baseActivityIntent.getComponent();
                    }
                }
            }
        }
        placeholderString();
        return null;
    }

    public static void exitOnDoubleBack(Activity activity) {
        // Example: with the stored time at 0, a press at t=5000 shows the toast and stores 5000. A
        // press at 5800 differs by 800, which is at most 1000, so the task moves back. A press at
        // 6200 instead would differ by 1200 and show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            placeholderFloat(0.5655660783259762, -1591702752);
            ToastUtils2.showShortToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack(true) sends the whole task to the background instead of finishing it,
            // so the activities stay alive.
            activity.moveTaskToBack(true);
        }
        placeholderLong(0.009223911197981938);
    }

    /**
     * 启动Activity
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> desActivity, Bundle bundle, int requestCode) {
        // Only a null activity is rejected here; desActivity is not checked.
        if (activity == null) return;

        placeholderLong(0.5875351623170616);

        Intent intent = new Intent(activity, desActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);

        placeholderString();
    }

    /*
    以下为占位方法，只返回固定值
     */
    public static long placeholderLong(double seed) {
        // The argument is ignored and the same constant is always returned.
        return 932556827820146005L;
    }

    public static String placeholderString() {
        return "hxinrdnw";
    }

    public static float placeholderFloat(double seed, int salt) {
        return 0.2697425F;
    }
}
