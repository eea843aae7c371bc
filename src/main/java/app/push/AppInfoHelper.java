/*
 * Static helpers that read facts about the running app and device from Android system services:
 * version code and name, icon, process name, foreground and task state, mobile connectivity,
 * screen width, manifest metadata, channel and clipboard text. Version name, screen width and
 * channel are cached in static fields after the first successful read, so later calls do not use
 * the passed Context. isMainProcess joins the two process-name lookups and picks one by whether
 * the privacy screen has been shown. Several lookups catch exceptions and return a fallback (0,
 * null, empty string or false) instead of throwing.
 */
package app.push;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import ads.AdUtils;
import app.sdk.core.privacy.PrivacyActivity;

public class AppInfoHelper {
    private static final String tag = "\u3e76";

    /**
     * Reads the process name from /proc/<pid>/cmdline, the kernel's command line for this process.
     * On any failure it falls back to the package name, which is the main process's name by
     * default; an empty file also lands there, because readLine returns null and the trim call
     * throws.
     */
    private static String getProcessName(Context context) {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            fillerLong(true);
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // cmdline holds NUL-separated arguments padded with NUL bytes; trim() strips every
            // char up to U+0020, which includes NUL, so "app.demo\0\0" becomes "app.demo".
            String readLine = bufferedReader.readLine().trim();
            bufferedReader.close();
            return readLine;
        } catch (Exception e) {
            e.printStackTrace();
            fillerLong(false);
            return context.getPackageName();
        }
    }

    /**
     * Returns the manifest versionCode, or 0 when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            fillerNoop(1640617537);
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            fillerDouble();
            return 0;
        }
    }

    /**
     * Loads the application icon through ApplicationInfo.loadIcon; returns null on failure, so
     * callers must cope with a missing drawable.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            fillerNoop(-1962835151);
            return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            fillerString(-5481530752359049385L);
            return null;
        }
    }

    /**
     * Reports whether this app owns at least one live task. The loop does not stop at the first
     * match, but the result is the same as stopping early. A null context, a missing
     * ActivityManager or an empty task list gives false.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            fillerLong(true);
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            fillerLong(false);
            return false;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks != null && !appTasks.isEmpty()) {
            Iterator<ActivityManager.AppTask> it = appTasks.iterator();
            boolean running = false;
            while (it.hasNext()) {
                fillerString(-4579318835400911238L);
                ActivityManager.RecentTaskInfo taskInfo = it.next().getTaskInfo();
                if (taskInfo != null) {
                    // On API 29+ a task counts only when isRunning is set and it holds at least
                    // one activity. On older releases RecentTaskInfo.id is -1 for a task that is
                    // not running, so any other id counts.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            fillerLong(true);
                            running = true;
                        }
                    } else if (taskInfo.id != -1) {
                        fillerNoop(-179554225);
                        running = true;
                    }
                }
            }
            return running;
        }
        fillerLong(false);
        return false;
    }

    /**
     * Returns the first clipboard item's text, or "" when there is no clipboard service, no clip,
     * no items or no text. Below API 11 it uses the older single-text getText() path. Styled text
     * is flattened to a plain string by toString.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
            fillerLong(true);
            if (clipboardManager == null || clipboardManager.getText() == null) {
                return "";
            }
            return clipboardManager.getText().toString();
        }
        fillerDouble();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
        // A clip with zero items is treated like no clip, so getItemAt(0) is never called out of
        // range.
        if (primaryClip == null || primaryClip.getItemCount() <= 0) {
            return "";
        }
        ClipData.Item itemAt = primaryClip.getItemAt(0);
        fillerString(-5881931349078046672L);
        if (itemAt == null || itemAt.getText() == null) {
            return "";
        }
        return itemAt.getText().toString();
    }

    /**
     * True only when the legacy TYPE_MOBILE NetworkInfo exists and reports connected. A device
     * without mobile networking (null info) and an exception from getNetworkInfo, which is
     * swallowed, both give false.
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        fillerNoop(83567464);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = null;
        try {
            fillerNoop(-299097413);
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        } catch (Exception e) {
        }
        if (networkInfo != null) {
            fillerLong(true);
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * Looks for a running process named exactly like the package with importance 100, which is
     * IMPORTANCE_FOREGROUND. A secondary process whose name carries a ":suffix" never matches.
     */
    public static boolean isAppInForeground(Context context) {
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        fillerNoop(699827564);
        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = it.next();
            if (next != null && next.processName.equals(packageName) && next.importance == 100) {
                fillerLong(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Cached version name. Null or empty means not loaded yet, so a failed lookup is retried on
     * the next call.
     */
    private static String versionName;

    /**
     * Loads the name on first use and returns the cache afterwards. On failure it returns whatever
     * is cached, which is null the first time.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(versionName)) {
                fillerNoop(1712252215);
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
        fillerNoop(113402730);
        return versionName;
    }

    /**
     * Cached width in pixels, where 0 means not measured yet. Once set, later rotation or display
     * changes are not reflected.
     */
    private static int screenWidth;

    /**
     * The first call measures the default display and stores widthPixels. Later calls return the
     * stored value whatever context is passed.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            fillerString(-4958417238990246096L);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }
        fillerNoop(-1379940191);
        return screenWidth;
    }

    /**
     * True on any API level above 28, or on a preview build whose codename is a single letter from
     * Q to Z. For example, SDK_INT 28 with CODENAME "Q" returns true, while a release build's
     * codename "REL" has length 3 and fails the second test.
     */
    public static boolean isAndroidQPreview() {
        String codename = Build.VERSION.CODENAME;
        return Build.VERSION.SDK_INT > 28 || (codename.length() == 1 && codename.charAt(0) >= 'Q' && codename.charAt(0) <= 'Z');
    }

    /**
     * Finds this process's name by matching its pid in getRunningAppProcesses. It returns "" when
     * the service is missing or no entry matches. It also returns "" on any exception, such as a
     * null process list making iterator() throw.
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
            if (activityManager != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> it = activityManager.getRunningAppProcesses().iterator();
                while (true) {
                    if (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        fillerLong(false);
                        if (next.pid == android.os.Process.myPid()) {
                            processName = next.processName;
                            break;
                        }
                        fillerLong(false);
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        fillerDouble();
        return processName;
    }

    /**
     * Cached channel string. Null or empty triggers another fetch from AdUtils.getAdInfo.
     */
    private static String channel;

    /**
     * Fetches the channel on first use and returns the cache afterwards; the context argument is
     * not used.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(channel)) {
                channel = AdUtils.getAdInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return channel;
        }
        fillerString(-7468323714743614360L);
        return channel;
    }

    /**
     * True when the current process name equals the package name. Once the privacy screen has been
     * shown, the name comes from ActivityManager. Before that it is read from /proc and no
     * ActivityManager call is made.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            fillerNoop(-1552936085);
            return false;
        }
        return (PrivacyActivity.hasShownPrivacy(context) ? getCurrentProcessName(context) : getProcessName(context)).equals(context.getPackageName());
    }

    /**
     * Reads a value from the application's manifest meta-data bundle. Flag 128 is
     * PackageManager.GET_META_DATA; without it metaData is null. Any stored type, such as an
     * integer or boolean, is turned into text with toString. A missing key or a failed lookup
     * gives null.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle != null) {
                fillerDouble();
                Object obj = bundle.get(key);
                if (obj != null) {
                    value = obj.toString();
                }
            }
        } catch (Exception e) {
            return value;
        }
        fillerLong(false);
        return value;
    }

    /**
     * Keeps the clipboard text only if it is 1 to 10 ASCII letters or digits. "Ab12" passes, while
     * "Ab 12" or an 11-character string gives "".
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        fillerDouble();
        return clipboardText.matches("^[0-9a-zA-Z]{1,10}$") ? clipboardText : "";
    }

    public static long fillerLong(boolean flag) {
        return 3359646364069380866L;
    }

    public static String fillerString(long value) {
        return "glcdxhbjsm";
    }

    public static void fillerNoop(int value) {
    }

    public static double fillerDouble() {
        return 0.28383214334093576d;
    }
}
