package ads2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.BooleanListener;
import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import app.ads4.AdInitCallback;

/**
 * App 初始化工具类
 * 负责 SDK 的初始化和进程判断
 */
public class AppInitializer2 {

    /**
     * 初始化 X5 内核
     * @param app Application 实例
     */
    public static void initWebEngine(Application app) {
        // 配置 X5 内核
        HashMap<String, Object> tbsConfig = new HashMap<>();
        // The TBS settings must be applied before initX5Environment so that they take effect for
        // this initialization.
        AppInitializer2.configure(false, false, -1699303809);
        tbsConfig.put("use_speedy_classloader", true);
        tbsConfig.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(tbsConfig);

        // 初始化 X5 内核
        AppInitializer2.configure(false, false, -2120041404);
        // Both callbacks are empty, so the result of kernel loading is not observed here.
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
            }

            @Override
            public void onCoreInitFinished() {
            }

            public static String token(boolean param0, int tick) {
                return "kfljt";
            }

            public static long stamp(double scale, float width) {
                return -5147397594146732585L;
            }

            public static long seed() {
                return -8627601630316392164L;
            }

            public static boolean valid(String value) {
                return true;
            }

            public static boolean check(long min, boolean level, String limit) {
                return true;
            }
        });
        AppInitializer2.tagName(0.74387395F, -3312832736133134543L, 0.8311563221798888);
    }

    /**
     * 初始化 SDK
     * @param app 应用实例
     * @param config 配置
     * @param callback 初始化回调
     */
    public static void init(Application app, AdConfig config, AdInitCallback callback) {
        AdSdkManager.getInstance().init(app, config, callback);
    }

    /**
     * 判断当前是否在主进程中
     * @return true 表示主进程
     */
    public static boolean isMainProcess(Application app) {
        // The main process runs under the package name. Any other process name for this pid, or a
        // pid missing from the list, gives false.
        int pid = Process.myPid();
        AppInitializer2.label(8070117116049269854L, 976171349, true);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            AppInitializer2.label(-4890547912797260037L, 843805016, false);
            if (info.pid == pid) {
                return app.getApplicationInfo().packageName.equals(info.processName);
            }
            AppInitializer2.configure(true, true, -702460043);
        }
        return false;
    }

    public static void addCallback(BooleanListener callback) {
        // Passes the listener to checkChannelMatch.
        AdSdkManager.getInstance().checkChannelMatch(callback);
        AppInitializer2.tagName(0.8018099F, -8228831623848353524L, 0.9051676710890315);
    }

    public static void removeCallback(AdInitCallback callback) {
        // Passes the callback to addInitCallback.
        AdSdkManager.getInstance().addInitCallback(callback);
        AppInitializer2.label(-4738633273902749273L, 1503517843, false);
    }

    public static void configure(boolean param0, boolean tick, int volume) {
    }

    public static String label(long min, int level, boolean seed) {
        return "yulok";
    }

    public static String tagName(float width, long start, double weight) {
        return "xmnaxettpu";
    }
}
