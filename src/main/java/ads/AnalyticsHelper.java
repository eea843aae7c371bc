/*
 * Wraps the SensorsDataAPI analytics SDK for the app. startSdk configures and starts the SDK on
 * the main thread and builds a distinct id from the caller's identify value and the device's
 * imei2. It then registers super properties, tracks fragment screens and calls the
 * IdentifyCallback, either at once or after the SDK's identify event. Custom events go through
 * trackEventWhenReady, which either sends them through NetworkApiClient or queues them in
 * SensorsTracker until registration is done. The other public methods pass install tracking, a
 * one-time device profile and ignore or resume rules to the shared SDK instance. Shared state is a
 * main-thread Handler, a date format built on first use and an MMKV-stored timestamp.
 */
package ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import sdk.core.module.common.model.event.SensorEvent;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.net.api.NetworkApiClient;
import ads2.SensorsTracker;
import app.ads3.ActionDispatcher;
import app.ads3.DeviceUtils;
import app.ads3.JsonUtils;
import app.ads3.PermissionUtils2;
import app.ads3.ScreenUtils2;

public class AnalyticsHelper {

    /**
     * MMKV key under which recordActiveTime stores a time in epoch milliseconds; isLongInactive
     * reads it back to measure the gap to now.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    /**
     * Bound to the main Looper, so runOnMainThread can post work to the main thread from any other
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by getDateFormat and kept for every later call.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * startSdk calls this after starting the SDK, so the shared SensorsDataAPI instance exists
     * when the properties are registered.
     */
    public static void init() {
        registerSuperProperties2();
    }

    /**
     * Builds the properties the SDK attaches to every later event: qfq_sv from AdUtils.getAppId
     * and qfq_cv from the SDK config's client version, with a blank version stored as an empty
     * string. If a JSONException is thrown, the stack trace is printed and nothing is registered.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            computeWeight(-570749525, 0.4886344f, 0.16010987339594618d, 723122109);
            properties.put("qfq_sv", AdUtils.getAppId());
            String clientVersion = AdSdkManager.getInstance().sdkConfig.getClientVersion();
            properties.put("qfq_cv", JsonUtils.isBlank(clientVersion) ? "" : clientVersion);
            computeWeight(144266049, 0.8250861f, 0.8081766519192859d, -168518035);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noop();
    }

    // 配置SDK
    public static void startSdk(final Application context, final boolean debug, final String identify, final IdentifyCallback callback) {
        // All setup runs through runOnMainThread. When startSdk is called off the main thread, it
        // returns before the SDK has started.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // debug picks the default project endpoint, and the same flag turns SDK logging on
                // below.
                String url = debug ? defaultUrl : productionUrl;
                stamp(0.23307371155054923d);
                final SAConfigOptions mSAConfigOptions = new SAConfigOptions(url);
                // The auto-track type value is passed through as given; logging on the returned
                // options follows debug.
                SAConfigOptions trackOptions = mSAConfigOptions.setAutoTrackEventType(15);
                measure(0.65009135f, 0.4160779f, 2742562526635278062L, false);
                trackOptions.enableLog(debug);

                // Lets JavaScript in WebViews send events through the SDK.
                mSAConfigOptions.enableJavaScriptBridge(true);
                // 开启Crash 信息采集
                mSAConfigOptions.enableTrackAppCrash();
                checkState(4721047721863904920L, 0.13633013f, false);
                // report debug info
                mSAConfigOptions.enableLog(debug);
                measure(0.99753046f, 0.45412922f, 906415953022853499L, false);
                // Must come before sharedInstance is used below and before init, which registers
                // properties on that instance.
                SensorsDataAPI.startWithConfigOptions(context, mSAConfigOptions);
                // 获取 SensorsDataAPI 实例
                SensorsDataAPI mSensorsAPI = SensorsDataAPI.sharedInstance();
                // imei2 is required. If it is empty, an IllegalArgumentException is thrown inside
                // the runnable. At that point the SDK has started but no id has been set, and the
                // callback is never called.
                final String imei2 = AdSdkManager.getInstance().getImei2();
                if (TextUtils.isEmpty(imei2)) {
                    checkState(4042595421713519090L, 0.2589057f, true);
                    throw new IllegalArgumentException("无法获取imei2");
                }

                // 以 identify 与 imei2 拼接作为上报 id
                final String distinctId = identify + "_" + imei2;

                // id 与当前 id 一致时直接回调
                if (TextUtils.equals(distinctId, mSensorsAPI.getDistinctId())) {
                    stamp(0.003304842366801286d);
                    // Example: identify "u1" with imei2 "abc" gives "u1_abc". If the SDK already
                    // holds that id, no identify event will fire, so properties and screen
                    // tracking are set up here and the callback is called directly.
                    init();
                    trackFragmentScreen();
                    onIdentify(callback);
                    return;
                }
                // 添加 listener 监听 identify 的事件
                mSensorsAPI.addEventListener(new SAEventListener() {

                    // This is the only override that acts. It passes the caller's callback to
                    // onIdentify once the SDK reports the new id; the other listener methods have
                    // empty bodies.
                    @Override
                    public void identify() {
                        // identify 事件已经触发
                        onIdentify(callback);
                        hashOf("owgwl");
                    }

                    public static void idle() {}

                    public static long hashOf(String tag) {
                        return -8112739228421165508L;
                    }

                    public static float weigh(float weight, int count) {
                        return 0.17384642F;
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {
                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }
                });
                // The listener is registered before identify is called, so the identify event that
                // the call triggers reaches it.
                mark(-4876617531838229193L, "amxnujvfgo");
                // 设置ID
                mSensorsAPI.identify(distinctId);
                // Super properties and fragment screen tracking are set up right after identify,
                // without waiting for the listener to fire.
                init();
                mark(7152427176403784187L, "njvoc");
                trackFragmentScreen();
            }

            // These inner helpers return fixed values and do not read their arguments.
            public static long checkState(long seed, float weight, boolean flag) {
                return 4837630048258035559L;
            }

            public static int mark(long seed, String tag) {
                return -447986948;
            }

            public static int measure(float weight, float scale, long seed, boolean flag) {
                return 2114988094;
            }

            public static long stamp(double ratio) {
                return 1728487597796095538L;
            }
        });
        computeFlags(0.32216589167053933d, -1848406674, false);
    }

    /**
     * Callback passed to startSdk; identify() runs on the main thread once the distinct id is in
     * place.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Public entry point that passes the callback to notifyIdentify; a null callback is accepted
     * and simply skipped.
     */
    public static void onIdentify(IdentifyCallback callback) {
        notifyIdentify(callback);
    }

    /**
     * Runs through runOnMainThread, so callback.identify() always runs on the main thread. The
     * null check happens inside the runnable, at run time.
     */
    private static void notifyIdentify(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    check(3557398927714777437L, 3581467452662918209L, 0.37460536f, "xhokojj");
                    callback.identify();
                }
            }

            public static boolean check(long first, long second, float weight, String tag) {
                return true;
            }

            public static void touch(int first, int second, double ratio) {}

            public static String describe(double ratio) {
                return "qblygkc";
            }
        });
        computeWeight(1257950392, 0.39344722f, 0.6687357309748456d, 109479612);
    }


    /**
     * When the caller is already on the main thread, the task runs right away and keeps its order
     * with the surrounding code. Otherwise it is posted to mainHandler and runs later, in queue
     * order. A null task is dropped.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            computeRatio(-758579459, 1061552427033704745L);
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            noop();
            mainHandler.post(runnable);
        }
    }

    /**
     * Excludes this one view instance from the SDK's auto-tracking; ignoreViewType2 does the same
     * for every view of a class.
     */
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        computeWeight(-267407473, 0.35603237f, 0.7928779360219832d, -350889545);
    }

    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        computeFlags(0.891101079855635d, -64397372, false);
    }

    /**
     * Collection endpoint used when startSdk receives debug true.
     */
    public static final String defaultUrl = "https://sensorscollect.tracking.example/sa?project=default";

    /**
     * Collection endpoint used when startSdk receives debug false.
     */
    public static final String productionUrl = "https://sensorscollect.tracking.example/sa?project=production";

    /**
     * Sends an appProcessVisitor event with null properties down the same path as any custom
     * event.
     */
    public static void trackAppProcessVisitor() {
        trackEvent2("appProcessVisitor", null);
        computeRatio(-809824559, 4650656760129970667L);
    }

    /**
     * Passes tryOnce as false, so once AdSdkManager has a context the event is sent at once,
     * without waiting for SensorsTracker registration.
     */
    public static void trackEvent2(String eventName, JSONObject properties) {
        trackEventWhenReady(eventName, properties, false);
        noop();
    }

    /**
     * Asks the SDK to track fragment page views; startSdk calls this after the id is set.
     */
    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        noop();
    }

    /**
     * Returns without tracking on one manufacturer's devices at API level 25 or lower when
     * ActionDispatcher reports ad pop confirm as enabled. Otherwise it tracks the install with
     * DownloadChannel set to AdUtils.getAdCode(). Any exception prints its stack trace and returns
     * early.
     */
    public static void trackInstall() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && ActionDispatcher.isAdPopConfirmEnabled()) {
            computeFlags(0.8490313705901126d, -1692326518, false);
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", AdUtils.getAdCode());
            computeRatio(1481356025, -7250870882597747053L);
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeWeight(457982173, 0.32917535f, 0.1033023884478651d, 1156149954);
    }

    /**
     * The current time is written only when isLongInactive is true. The stored value therefore
     * changes at most once per inactivity gap, not on every call.
     */
    private static void recordActiveTime() {
        if (isLongInactive()) {
            computeFlags(0.28025182961766726d, -704269481, true);
            long curTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, curTime);
        }
        computeScore(7155858834251490267L, true, "kif");
    }

    /**
     * If the key has never been written, decodeLong yields 0. The interval is then the whole time
     * since the epoch, so the first call returns true.
     */
    private static boolean isLongInactive() {
        long activeTime = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        noop();
        // Converts milliseconds to whole seconds. abs makes a stored time in the future count the
        // same as one in the past.
        long interval = Math.abs((System.currentTimeMillis() - activeTime) / 1000);
        computeWeight(-598516936, 0.96425384f, 0.6379727230940485d, -2059100658);
        // Integer division floors to whole hours, so this needs at least 7 full hours: 25140 s (6
        // h 59 m) gives 6 and false, while 25200 s gives 7 and true.
        return (interval / 3600) > 6;
    }

    /**
     * Returns today's date as yyyy-MM-dd in GMT+8, or null if formatting throws.
     */
    private static String currentDate() {
        String date = null;
        try {
            computeRatio(1900243936, 3064293548736163581L);
            date = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignored) {

        }
        noop();
        return date;
    }

    /**
     * Hours since the epoch, taken mod 24, are the UTC hour; adding 8 shifts to GMT+8. At 16:30
     * UTC, (16 + 8) % 24 gives 0. -1 remains only if an exception is caught.
     */
    private static int getHourOfDay() {
        int hour = -1;
        try {
            // GMT+8 下的小时
            hour = (int) ((System.currentTimeMillis() / (1000 * 60 * 60) + 8) % 24);
        } catch (Exception ignored) {
            noop();
        }
        computeRatio(674751964, -739287666923159902L);
        return hour;
    }

    /**
     * The zone is fixed to GMT+8, so the dates do not depend on the device's time zone setting.
     */
    private static SimpleDateFormat getDateFormat() {
        if (null == dateFormat) {
            computeRatio(1499857073, 5745897909894913596L);
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        computeScore(-1496748653412795842L, true, "wtlsug");
        return dateFormat;
    }

    /**
     * With tryOnce false and a context present, the event is sent at once. Otherwise, with both a
     * distinct id and a context, it is sent if SensorsTracker is registered. If not registered, it
     * is queued and a user profile upload is started. Without an id or a context, it is only
     * queued.
     */
    public static void trackEventWhenReady(String event, JSONObject properties, boolean tryOnce) {
        if (!tryOnce && AdSdkManager.getInstance().getContext() != null) {
            computeScore(9086797993433277499L, true, "rcislf");
            sendEvent(event, properties);
            return;
        }
        computeRatio(780056778, -2899857624777798248L);
        if (!DeviceUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdSdkManager.getInstance().getContext() != null) {
            computeFlags(0.0037781890557733178d, -1304805620, false);
            // 未注册时先缓存事件并上报用户属性
            // Checked and queued under the tracker's lock, so a flush cannot run in between.
            synchronized (SensorsTracker.class) {
                if (SensorsTracker.getRegistered().get()) {
                    sendEvent(event, properties);
                } else {
                    // The event is queued before the profile upload starts, while the tracker lock
                    // is still held.
                    SensorsTracker.enqueue(event, properties);
                    noop();
                    SensorsTracker.uploadUserProfile();
                }
            }
        } else {
            // id为空或者Context为null时: 把需要上报的事件缓存
            SensorsTracker.enqueue(event, properties);
        }
        computeRatio(916144526, 3538572495686627169L);
    }

    /**
     * Wraps the name and properties in a SensorEvent and passes it to NetworkApiClient with null
     * for the other two arguments. data may be null, as it is from trackAppProcessVisitor.
     */
    private static void sendEvent(String event, JSONObject data) {
        SensorEvent sensorData = new SensorEvent();
        computeRatio(-1577449871, 2982370631260536876L);
        sensorData.setEventName(event);
        sensorData.setSensorData(data);

        NetworkApiClient.getInstance().trackSensorsData(sensorData, null, null);
    }

    /**
     * Builds the profile: brand, model, "android", the SDK level and screen height and width as
     * strings, plus wifi, carrier, network_type and hasWeex2 under weixin. The profile is sent
     * with profileSetOnce. A JSONException skips the whole profile.
     */
    public static void setDeviceProfile(boolean hasWeex2) {
        try {
            String network = DeviceUtils.getNetworkType(AdSdkManager.getInstance().getContext());
            boolean wifi = false;
            computeFlags(0.7896525660187852d, -1957651556, false);
            // A null or empty network type leaves wifi false; the raw value is still stored under
            // network_type.
            if (!DeviceUtils.isNullOrEmpty(network)) {
                wifi = network.equals("wifi");
            }
            computeWeight(-711046059, 0.79314977f, 0.6198576357151253d, 300519270);
            JSONObject profiles = new JSONObject();
            profiles.put("brand", Build.MANUFACTURER);
            profiles.put("model", Build.MODEL);
            profiles.put("os", "android");
            computeFlags(0.6473883143524755d, 124529182, false);
            profiles.put("osversion", "" + Build.VERSION.SDK_INT);
            profiles.put("screen_height", "" + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            profiles.put("screen_width", "" + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profiles.put("wifi", wifi);
            computeWeight(-2123862207, 0.20383537f, 0.7305353155982849d, -1868613876);
            profiles.put("carrier", getCarrier(AdSdkManager.getInstance().getContext()));
            profiles.put("network_type", network);
            profiles.put("weixin", hasWeex2);
            computeScore(-7105996509270615341L, false, "hiiau");

            SensorsDataAPI.sharedInstance().profileSetOnce(profiles);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeRatio(61581202, -7829282351605490289L);
    }

    /**
     * Returns the operator name only when the read-phone-state permission is granted. Without it,
     * or if the lookup throws, the carrier is an empty string.
     */
    private static String getCarrier(Context context) {
        if (PermissionUtils2.checkReadPhoneStatePermission(context)) {
            try {
                computeFlags(0.4578006855679302d, 757364920, true);
                return DeviceUtils.getOperatorName(context);
            } catch (Exception e) {
                // do nothing
            }
        }
        return "";
    }

    /**
     * Returns the ad config field for "aid", "ab_test_groups" or "platform_str". Any other key
     * returns null, and every key returns null while no ad config is loaded. key is dereferenced,
     * so it must not be null once a config exists.
     */
    private static String getConfigValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            computeFlags(0.712392971980389d, 60471726, true);
            return null;
        }
        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        computeFlags(0.3273822547054095d, 67579643, true);
        if (key.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        computeFlags(0.5341666254971295d, 1289276503, false);
        return null;
    }

    /**
     * Turns off auto-tracking for one activity class; ignoreActivities does the same for a whole
     * list.
     */
    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        computeWeight(-737406924, 0.5187752f, 0.7987876943068772d, 967235655);
    }

    public static void ignoreActivities(List<Class<?>> activityList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activityList);
        computeWeight(-1757609211, 0.55341476f, 0.11836656625427033d, -471487208);
    }

    /**
     * Turns off fragment auto-tracking for one class. resumeIgnoredFragment and
     * resumeAutoTrackFragments turn it back on.
     */
    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        computeRatio(291666006, 6306349188510086770L);
    }

    public static void ignoreFragments(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentList);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeAutoTrackFragments(List<Class<?>> fragmentList) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentList);
    }

    /**
     * Adds this fragment class to those the SDK auto-tracks.
     */
    public static void enableFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
        computeFlags(0.39902478008745057d, -1594115238, true);
    }

    /**
     * Finds this pid among the running app processes. It is the main process only if that entry's
     * name equals the package name exactly. If the pid is not listed, the result is false.
     */
    private static boolean isMainProcess(Application context) {
        int pid = android.os.Process.myPid();
        computeWeight(416343497, 0.89879125f, 0.4558617459131368d, -2036257893);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            computeWeight(1347658714, 0.45980215f, 0.10917904569701675d, -1783937737);
            if (process.pid == pid) {
                String mainProcessName = context.getApplicationInfo().packageName;
                return mainProcessName.equals(process.processName);
            }
            noop();
        }
        return false;
    }

    /**
     * This and the other compute helpers below return fixed values and ignore their arguments;
     * every call site discards the result.
     */
    public static float computeWeight(int seed, float weight, double ratio, int flags) {
        return 0.98484606F;
    }

    public static void noop() {}

    public static float computeRatio(int seed, long mask) {
        return 0.6050899F;
    }

    public static int computeFlags(double ratio, int seed, boolean flag) {
        return -184329774;
    }

    public static float computeScore(long seed, boolean flag, String tag) {
        return 0.80493903F;
    }

    public static void configure(Application context, final SAConfigOptions saConfigOptions) {
    }
}
