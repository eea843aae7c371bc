/*
 * Process-wide singleton that holds the application context, ad and network loaders, a lazily
 * built thread pool and a cached PhoneInfo. It posts work to the thread it was created on and
 * registers listeners with a ListenerRegistry. It applies system-settings presets only when
 * write-settings permission (and, for muting, notification-policy access) is granted, and opens
 * the settings screens that grant these permissions. It also starts the junk-clean and RAM-scan
 * activities with their extras. Ad loading is delegated to an AdLoader running on the shared
 * executor. init must be called with a context before the registry has one to work with.
 */
package app.helper2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.listener.AdListener;
import app.listener.ListenerDispatcher;
import app.listener.ListenerRegistry;

import app.loader.AdLoadCallback;
import app.loader.AdLoader;
import app.loader.BatchAdCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AppHelper {

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialised, and JVM class
     * initialisation guarantees that happens exactly once.
     */
    public static class InstanceHolder {
        private static final AppHelper INSTANCE = new AppHelper();

        private InstanceHolder() {
        }

        public static AppHelper getInstance() {
            return INSTANCE;
        }
    }

    public static AppHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    private Context appContext;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private ExecutorService executor;
    private PhoneInfo phoneInfo;

    private final Handler mainHandler;
    private final ListenerRegistry listenerHub;

    private final AdLoader adHelper;

    private AppHelper() {
        // The no-argument Handler binds to the Looper of the constructing thread. The first
        // getInstance call must therefore run on a thread with a Looper, normally the main thread,
        // and postToMain delivers to that thread.
        mainHandler = new Handler();
        listenerHub = new ListenerRegistry();
        adHelper = new AdLoader();
    }

    public PhoneInfo getPhoneInfo(Context context) {
        // The PhoneInfo is built with the first context passed in, and later calls return that
        // instance and ignore their argument.
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Ensures ExecutorService is initialised before the next action runs.
     */
    public ExecutorService getExecutor() {
        // Built on first use and then shared by loadAd and loadAds. A cached pool creates threads
        // on demand and reuses idle ones.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    // ========================= 初始化 =========================

    public void init(Context context) {
        if (context == null) return;
        // Only the application context is kept, so the helper never holds an Activity. A null
        // context returns early and leaves earlier state as it was.
        this.appContext = context.getApplicationContext();
        listenerHub.init(appContext);
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }

    public ListenerDispatcher getDispatcher() {
        return listenerHub.getDispatcher();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    // ========================= 主线程 Handler =========================
    public void postToMain(Runnable action) {
        if (action == null) return;
        mainHandler.post(action);
    }

    // ========================= 广播 =========================
    public synchronized void addListener(AdListener listener) {
        if (listener == null) return;
        // Both methods synchronize on this helper, so adds and removes do not interleave. A new
        // listener is attached to the dispatcher right after it joins the list.
        listenerHub.listeners.add(listener);
        listener.attach(getDispatcher());
    }
    public synchronized void removeListener(AdListener listener) {
        if (listener == null) return;
        listenerHub.listeners.remove(listener);
    }
    public void dispatchIntent(Intent intent) {
        listenerHub.dispatchIntent(intent);
    }

    /**
     * Applies brightness (-1 for automatic), screen timeout, Bluetooth and haptic settings,
     * and optionally mutes the system stream and turns Wi-Fi off.
     */
    private void setScreenSettings(Context context, int brightnessPercent, boolean volumeToZero, boolean disableWifi) {
        // Any missing permission makes the whole call return silently with nothing changed. Muting
        // without notification-policy access also stops the brightness change.
        if (context == null) return;
        if (!canWriteSettings(context)) return;
        if (volumeToZero && !isNotificationPolicyGranted(context)) return;

        ContentResolver resolver = context.getContentResolver();

        // -1 selects automatic mode and leaves the stored brightness value as it was.
        if (brightnessPercent == -1) {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // The value is written unchanged, and SCREEN_BRIGHTNESS is read on a 0–255 scale, so
            // 25 means 25 of 255.
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightnessPercent);
        }

        if (resolver != null) {
            // 60000 ms sets a one-minute screen timeout, and this happens on every preset,
            // including restore.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }

        // Bluetooth is turned off on every call, including restoreBrightness. getDefaultAdapter is
        // null on devices without Bluetooth.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.disable();

        // Haptic feedback is switched off on every preset.
        putSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        if (volumeToZero) {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Flags 0 change the system stream volume without showing the volume UI.
            if (audio != null) audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
        }

        if (disableWifi) {
            // The application context is used to get the WifiManager.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) wifi.setWifiEnabled(false);
        }
    }

    private void putSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) return;
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Preset: brightness 25 with the system stream muted. It needs both write-settings and
     * notification-policy access.
     */
    public void setDimBrightness(Context context) {
        setScreenSettings(context, 25, true, false);
    }
    public void setMediumBrightness(Context context) {
        setScreenSettings(context, 50, false, false);
    }

    /**
     * Switches back to automatic brightness. The one-minute timeout, Bluetooth off and haptics off
     * still apply, and volume is not restored.
     */
    public void restoreBrightness(Context context) {
        setScreenSettings(context, -1, false, false);
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) return false;
        // Below API 23 this permission is granted at install time, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI opens this app's own toggle. The result arrives in onActivityResult
            // with requestCode, and nothing happens on older versions.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public boolean isNotificationPolicyGranted(Context context) {
        // context must be non-null here, because it is not checked before getSystemService. Below
        // API 24 access is treated as granted.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return nm.isNotificationPolicyAccessGranted();
        }
        return true;
    }

    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) return false;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns the mode instead of throwing. Only MODE_ALLOWED counts as
        // granted, so MODE_DEFAULT gives false.
        int mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.getPackageName()
        );
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Any exception from starting the settings screen is swallowed, so the call may do nothing
        // at all.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    public void startJunkActivity(Context context, String feedCode, int videoSwitch, String videoCode, int rewardCoin) {
        if (context == null) return;
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoSwitch);
        intent.putExtra("REWARD_COIN", rewardCoin);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is required
        // there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    public void startScanRam(Context context, String feedCode, int videoSwitch, String videoCode) {
        // Same as startScanRamActivity with a reward of 0 coins.
        startScanRamActivity(context, feedCode, videoSwitch, videoCode, 0);
    }
    public void startScanRamActivity(Context context, String feedCode, int videoSwitch, String videoCode, int rewardCoin) {
        if (context == null) return;
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoSwitch);
        intent.putExtra("REWARD_COIN", rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    public void loadAd(Context context, AdLoadCallback callback) {
        // Runs on the shared cached pool from getExecutor, which is created on first use.
        adHelper.show(context, getExecutor(), callback);
    }

    public void loadAds(List<String> tags, BatchAdCallback callback) {
        adHelper.preload(tags, getExecutor(), callback);
    }
}
