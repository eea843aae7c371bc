/*
 * Checks, through Android usage statistics, whether a given package has been active recently, and
 * asks the user to grant usage access when it is missing. checkUsageState and hasRunning both
 * query UsageStatsManager, scan the results for the target package and send an event through
 * ReportBuilder built from the "actionId" and "taskId" keys of a JSON option string.
 * hasUsageAccess reads the app-ops mode for usage stats; when access is missing, checkUsageState
 * shows showAccessDialog and hasRunning shows showPermissionDialog, and both open the system
 * usage-access settings. checkUsageState returns its outcome through the host's notifyResult
 * callback instead of a return value.
 */
package app.ads3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ads.AdSdkManager;

import app.sdk.ad.data.model.bean.JsCallParams;
import app.sdk.core.module.model.ReportBuilder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UsageAccessHelper {

    /**
     * Request code that makes showAccessDialog open the settings with startActivityForResult, so
     * the caller can handle the return from the settings screen.
     */
    public static final int REQUEST_CODE_USAGE = 17;

    /**
     * States sent to notifyResult: -1 when no UsageStatsManager exists, 0 when the user closes the
     * access dialog, 1 when the package was seen, 2 when it was not.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_UNKNOWN = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_NOT_RUNNING = 2;


    public interface ActivityHost {

        Activity getActivity();
        void reportResult(String callback, int state);
        Fragment getFragment();
    }


    /**
     * Only the REQUEST_CODE_USAGE path asks for a result, and it prefers the host's fragment so
     * the result reaches that fragment rather than the activity. The close button reports 0
     * through the callback named in callParams; confirming reports nothing here.
     */
    public static void showAccessDialog(JsCallParams callParams, ads.callback.ActivityHost handler, int requestCode) {
        Activity context = handler.getActivity2();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(AdSdkManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" + AdSdkManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                if (requestCode == REQUEST_CODE_USAGE) {
                    if (handler.getFragment() != null) {
                        handler.getFragment().startActivityForResult(intent, requestCode); //调用fragment的方法跳转
                    } else {
                        handler.getActivity2().startActivityForResult(intent, requestCode);
                    }
                } else {
                    handler.getActivity2().startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.notifyResult(callParams.callback, 0);
            }
        });
        builder.show();
    }

    /**
     * Looks back 10 seconds (ts - 10,000 ms) with daily buckets, then requires the package's
     * last-use time to fall inside that window, because a daily bucket can cover older use. An
     * empty or null result returns false without reporting and shows the permission dialog only
     * when access is not granted.
     */
    public static boolean hasRunning(Activity context, String requiredApp, String opt) {

        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
        List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, ts - 1000 * 10, ts);
        if (queryUsageStats == null || queryUsageStats.size() == 0) {
            if (!hasUsageAccess(context)) {
                showPermissionDialog(context);
            }
            return false;
        } else {
            boolean ret = false;
            for (UsageStats usageStats : queryUsageStats) {
                if (requiredApp.equals(usageStats.getPackageName()) && usageStats.getLastTimeUsed() >= ts - 1000 * 10) {
                    ret = true;
                    break;
                }
            }
            // The report is built from opt as JSON; if opt does not parse, the stack trace is
            // printed and the computed result is still returned.
            try {
                JSONObject optJson = new JSONObject(opt);
                ReportBuilder.create().actionId(optJson.optString("actionId")).taskId(optJson.optString("taskId")).className("QFQ2019").methodName("hasRunning").paramValue(requiredApp).returnValue(ret ? "1" : "0").report();
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Reads the mode of the "android:get_usage_stats" app operation for this app's uid; only
     * MODE_ALLOWED counts as granted. If the app's own package cannot be found, it returns true,
     * so no dialog is shown.
     */
    private static boolean hasUsageAccess(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            int flag = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            return flag == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Opens the usage-access settings with plain startActivity, so no result comes back; the close
     * button does nothing.
     */
    public static void showPermissionDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AdSdkManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" + AdSdkManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }

    /**
     * Unlike hasRunning, this scans raw usage events and counts any event from pkgName in the
     * window. callParams.timestamp is a look-back in seconds: 60 queries the last 60,000 ms. When
     * access is missing it shows the dialog and returns without calling notifyResult; the dialog
     * handles the reply.
     */
    public static void checkUsageState(JsCallParams callParams, ads.callback.ActivityHost handler) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) handler.getActivity2().getSystemService(
                Context.USAGE_STATS_SERVICE);
        int state = STATE_ERROR;
        if (usageStatsManager == null) {
            handler.notifyResult(callParams.callback, state);
            return;
        }
        if (!hasUsageAccess(handler.getActivity2())) {
            showAccessDialog(callParams, handler, REQUEST_CODE_USAGE);
            return;
        }
        long ts = System.currentTimeMillis();
        UsageEvents events = usageStatsManager.queryEvents(ts - callParams.timestamp * 1000, ts);
        state = STATE_NOT_RUNNING;
        if (events != null) {
            UsageEvents.Event tempEvent = new UsageEvents.Event();
            while (events.hasNextEvent()) {
                events.getNextEvent(tempEvent);
                if (tempEvent.getPackageName().equals(callParams.pkgName)) {
                    state = STATE_RUNNING;
                    break;
                }
            }
        }
        // After the scan the state is 1 or 2, so this report is sent whenever the query ran; "1"
        // means running and "2" means not running.
        if (state > STATE_UNKNOWN) {
            // report usage check event
            try {
                JSONObject optJson = new JSONObject(callParams.opt);
                String actionId = optJson.optString("actionId");
                String taskId = optJson.optString("taskId");
                String methodName = "checkIsAppRunning";
                ReportBuilder.create().actionId(actionId).taskId(taskId).className("QFQ2019").methodName(methodName).paramValue(callParams.pkgName).returnValue(state == STATE_RUNNING ? "1" : "2").report();
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        handler.notifyResult(callParams.callback, state);
    }
}
