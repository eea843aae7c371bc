/*
 * Implements the Controller that the ad SDK uses to detect and act on risky devices. load() runs
 * the token path: it initialises the security device SDK, and SecurityInitListener2, InitDelayTask
 * and DeviceReportTask then build and post a DeviceInfo from local probes. checkRiskServer turns
 * the token reply into state 0, 1 or 2 and caches 1. reset() asks RiskDeviceCheck and then
 * RiskDeviceDaysCheck using a hashed device key. onResult() reports incidents either directly or
 * through a day counter. The query methods compare today's ad records or MMKV flags against the
 * remote RiskIndicator config, and MMKV keys carry state across these paths and across launches.
 */
package app.ui;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import app.client.common.base.net.error.NetworkError;
import com.game.app.module.risk.RiskActivity;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.AppConfig;
import app.sdk.core.module.model.DeviceInfo;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.AdCallbacks.ErrorCallback;
import app.http.AdCallbacks.JsonCallback;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads3.DigestUtils;
import app.ads3.ReceiverCompat;
import app.ads3.RequestSigner;
import app.net.api.NetworkApiClient;
import ads.AnalyticsHelper;
import app.ads.db.AdRecordManager;

public class RiskControlImpl implements Controller {

    /**
     * Last day count returned by RiskDeviceDaysCheck or RiskDeviceDaysAdd; it is also written to
     * MMKV as AD_RISK_TIMES, which the log text in requestDeviceDaysCheck reads back.
     */
    private int riskTimes;
    /**
     * Guards reset() against overlapping checks; it is cleared inside the network callbacks, or
     * when no risk indicator is available yet.
     */
    private boolean checking;
    /**
     * MMKV key whose value 1 makes load() skip the token flow and report 1 at once; only
     * checkRiskServer writes it.
     */
    private static final String CHECK_RISK_KEY = "check_risk";

    /**
     * Bound to the main looper, so the delayed prompts and the delayed check in reset() run on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RiskControlImpl() {
        this.riskTimes = 0;
        this.checking = false;
    }

    /**
     * Static accessors let SecurityInitListener2 and its tasks reach the private handler and steps
     * from outside the instance.
     */
    public static Handler getHandler(RiskControlImpl riskControl) {
        return riskControl.handler;
    }

    public static void invokeStartRiskThread(RiskControlImpl riskControl, Context context, LoadCallback callback) {
        riskControl.startRiskThread(context, callback);
    }

    public static void invokeCheckRiskServer(RiskControlImpl riskControl, LoadCallback callback, int checkTime) {
        riskControl.checkRiskServer(callback, checkTime);
    }

    @Override
    public boolean isRunning() {
        String[] ab = getTodayRange();
        AppConfig.RiskIndicator indicator = getRiskIndicatorConfig();
        // True once today's count from countDistinctAd5Shows reaches a nonzero feedLimit; missing
        // config or a limit of 0 turns the cap off. Example: feedLimit 5 and 5 counted shows
        // between local midnight and 23:59:59.999 give true.
        return indicator != null && indicator.getFeedLimit() != 0 && AdRecordManager.getInstance().countDistinctAd5Shows(ab[0], ab[1]) >= indicator.getFeedLimit();
    }

    @Override
    public void onResult(boolean exitNow, String tag, String desc) {
        // After one accepted RiskDeviceCollect post, later incidents are not sent again; only the
        // local prompt is shown, and only when exitNow is set.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            //是否已上报过，如果上报过了，直接提示
            if (exitNow) {
                RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        } else {
            //否则上报风险
            Context context = AdSdkManager.getInstance().getContext();
            // Collects the identifiers that reset() also uses, plus model, manufacturer, tag and
            // desc; a JSONException skips the remaining fields, but the report is still sent.
            JSONObject param = new JSONObject();
            try {
                //安卓id
                String androidid = DeviceUtils.getAndroidId(context);
                // Null identifiers become empty strings, so the JSON fields and the key hash input
                // are strings.
                if (androidid == null) androidid = "";
                param.put("androidid", androidid);
                //oaid
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) oaid = "";
                param.put("oaid", oaid);
                String defaultValue = DeviceUtils.getDefaultValue(context);
                if (defaultValue == null) defaultValue = "";
                param.put("mac", defaultValue);
                //model
                param.put("model", Build.MODEL);
                //manufacturer
                param.put("manufacturer", Build.MANUFACTURER);
                //fingerprint
                String fingerprint = Build.FINGERPRINT;
                param.put("fingerprint", fingerprint == null ? "" : fingerprint);
                // The key is cached after its first computation, so it stays the same even if the
                // identifiers change later.
                String deviceKey = getDeviceKey(androidid, defaultValue, oaid, fingerprint);
                param.put("device_key", deviceKey);
                param.put("tag", tag);
                param.put("desc", desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            //上报设备参数
            AppConfig.RiskIndicator indicatorConfig = getRiskIndicatorConfig();
            // With a positive configured limit, the three ad-volume tags go through the day
            // counter, which posts RiskDeviceCollect only when the day count reaches the limit;
            // any other tag, or no limit, posts RiskDeviceCollect at once.
            if (indicatorConfig != null && indicatorConfig.getLimit() > 0) {
                if ("广告展示次数过多".equals(tag) || "点击率过高".equals(tag)) {
                    reportDeviceDaysAdd(param, exitNow, tag, desc, indicatorConfig.getLimit());
                } else if ("广告点击次数过多".equals(tag)) {
                    reportDeviceDaysAdd(param, exitNow, tag, desc, indicatorConfig.getLimit());
                } else {
                    reportDevice(param, exitNow, tag, desc);
                }
            } else {
                reportDevice(param, exitNow, tag, desc);
            }
        }
    }

    @Override
    public boolean setActive(boolean active) {
        // Reads the verdict that reset()'s RiskDeviceCheck reply stores; it defaults to false
        // before any reply.
        boolean isRiskDevice = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        // An active call on a flagged device shows the local risk prompt two seconds later; the
        // return value does not depend on active.
        if (isRiskDevice && active) {
            //是风控设备，延迟提示
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return isRiskDevice;
    }

    @Override
    public void reset() {
        // Returns while a check is pending or in debug mode. checking is set before posting, so a
        // second call during the 3-second delay or the request returns at once.
        if (checking || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        checking = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator indicator = getRiskIndicatorConfig();
                // Without config there is no exitNow flag to send, so the guard is released and
                // the check is dropped until the next reset().
                if (indicator == null) {
                    checking = false;
                    return;
                }
                //参数
                JSONObject object = new JSONObject();
                Context context = AdSdkManager.getInstance().getContext();

                String androidid = DeviceUtils.getAndroidId(context);
                if (androidid == null) androidid = "";

                String defaultValue = DeviceUtils.getDefaultValue(context);
                if (defaultValue == null) defaultValue = "";

                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) oaid = "";

                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) fingerprint = "";

                // Built from the same inputs as in onResult, and the cached value wins in both
                // places, so both requests carry the same device_key.
                String deviceKey = getDeviceKey(androidid, defaultValue, oaid, fingerprint);

                try {
                    object.put("device_key", deviceKey);
                    // The server receives the configured exitNow flag together with the key.
                    object.put("exitNow", indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //请求服务器获取设备风险
                NetworkApiClient.getInstance().requestGet(null, "RiskDeviceCheck",
                        object, new JsonCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                // Cleared first so every exit from this callback, including the
                                // early return, allows the next reset().
                                checking = false;
                                if (jsonObject != null) {
                                    JSONObject model = jsonObject.optJSONObject("model");
                                    if (model != null) {
                                        // A risk verdict is stored for setActive() and prompts at
                                        // once; the day-count query is skipped.
                                        if (model.optBoolean("hasRisk")) {
                                            //风控设备
                                            MMKV.defaultMMKV().encode("is_risk_device", true);

                                            Context context = AdSdkManager.getInstance().getContext();
                                            RiskActivity.showInterfaceRisk(context);
                                            return;
                                        } else {
                                            MMKV.defaultMMKV().encode("is_risk_device", false);
                                        }
                                    }
                                }

                                // Reached when there is no risk, a null reply or a reply without a
                                // model; the same params go on to RiskDeviceDaysCheck.
                                requestDeviceDaysCheck(object);
                            }
                        }, new ErrorCallback() {
                            @Override
                            public void onError(NetworkError error) {
                                checking = false;

                                // A network failure still runs the day-count query, then logs the
                                // failure.
                                requestDeviceDaysCheck(object);

                                insertTrack("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                            }
                        });
            }
        }, 3000);
    }

    @Override
    public boolean isReady() {
        // The key uses the local date in yyyyMMdd, matching the writers in requestDeviceDaysCheck
        // and reportDeviceDaysAdd, so the previous day's flag stops counting after midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String todayString = format.format(System.currentTimeMillis());
        String key = "AD_RISK_TODAY:" + todayString;
        boolean isLimit = MMKV.defaultMMKV().decodeBool(key);
        // A set flag means the daily cap was hit today; the prompt is posted two seconds later
        // while the result returns at once.
        if (isLimit) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return isLimit;
    }

    @Override
    public void load(Context context, String appId, LoadCallback callback) {
        // A null context or debug mode returns without calling the callback at all.
        if (context == null || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        //结果返回
        if (TextUtils.isEmpty(appId)) {
            // An empty appId ends the flow with state 0.
            if (callback != null) {
                callback.onStateChanged(0);
            }
            return;
        }
        Context applicationContext = context.getApplicationContext();

        //查询是否问题设备
        MMKV mmkv = MMKV.defaultMMKV();
        // decodeInt gives 0 for a missing key, so only a cached 1 skips the flow; checkRiskServer
        // stores only 1 under this key.
        int status = mmkv.decodeInt(CHECK_RISK_KEY);
        if (status == 1) {
            //已经检测过，直接回调
            if (callback != null) {
                callback.onStateChanged(status);
            }
            return;
        }

        // The original context, not the application context, is handed on to the listener and from
        // there to buildDeviceInfo.
        SecurityDevice.getInstance().init(applicationContext, appId, new SecurityInitListener2(this, context, callback));
    }

    private void startRiskThread(final Context context,
                                 final LoadCallback callback) {

        Runnable task = new DeviceReportTask(RiskControlImpl.this, context, callback);
        // A new thread per call keeps the probes off the main looper that InitDelayTask runs on.
        Thread thread = new Thread(task);
        thread.start();
    }

    private void checkRiskServer(final LoadCallback callback, final int checkTime) {
        NetworkApiClient client = NetworkApiClient.getInstance();
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        client.reportSecurityToken(token, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only status 0 with a model counts as success. Anything else, including a missing
                // status that optInt reads as 0 with no model, falls through to state 0.
                if (response.optInt("status") == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        if (checkTime > -1) {
                            // Counts this run against the server's checkTime cap read in
                            // ReportSuccessCallback; example: a passed 2 stores 3.
                            MMKV.defaultMMKV().encode("checkTime", (checkTime + 1));
                        }

                        boolean isImplement = model.optBoolean("isImplement");
                        // True reports 1 and caches it, so later load() calls skip the SDK; false
                        // reports 2 and caches nothing.
                        if (isImplement) {
                            if (callback != null) {
                                callback.onStateChanged(1);
                            }
                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, 1);
                        } else {
                            if (callback != null) {
                                callback.onStateChanged(2);
                            }
                        }
                        return;
                    }
                }

                if (callback != null) {
                    callback.onStateChanged(0);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                if (callback != null) {
                    callback.onStateChanged(0);
                }
            }
        });
    }


    @Override
    public void cancel(final Context context, String appId) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        // Reuses load() and shows a prompt only for state 1; states 0 and 2 do nothing, and a
        // cached 1 makes later calls prompt without a request.
        load(context, appId, new LoadCallback() {
            @Override
            public void onStateChanged(int state) {
                if (state == 1) {
                    RiskActivity.showAliRisk(context);
                }
            }
        });
    }

    @Override
    public boolean isPaused() {
        String[] ab = getTodayRange();
        AppConfig.RiskIndicator indicator = getRiskIndicatorConfig();
        // Same rule as isRunning, but uses splashLimit and countDistinctVideoShows.
        boolean paused = indicator != null && indicator.getSplashLimit() != 0 && AdRecordManager.getInstance().countDistinctVideoShows(ab[0], ab[1]) >= indicator.getSplashLimit();
        return paused;
    }

    /**
     * 查询设备风控累计天数
     *
     * @param param 参数
     */
    private void requestDeviceDaysCheck(final JSONObject param) {
        final AppConfig.RiskIndicator indicator = getRiskIndicatorConfig();
        // No config or a limit of 0 turns the days query off, so reset() ends after
        // RiskDeviceCheck.
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        NetworkApiClient.getInstance().requestGet(null, "RiskDeviceDaysCheck", param, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    JSONObject model = jsonObject.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        // Stored so that the log text built below reads the value just received.
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);

                        long updateTime = model.optLong("updateTime");
                        // Only a server update made today, by local date, counts, and only when
                        // exitNow is configured; then today's flag is set for isReady().
                        if (DateUtils.isToday(updateTime) && indicator.isShowExitNow()) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                            String todayString = format.format(System.currentTimeMillis());
                            MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + todayString, true);

                            // Example: limit 3 and days 3 report an incident through onResult,
                            // which with this tag and a positive limit posts RiskDeviceDaysAdd
                            // unless a report was already accepted; days 2 shows only the
                            // daily-limit prompt.
                            if (riskTimes >= indicator.getLimit()) {
                                onResult(true, "广告展示次数过多", String.format(Locale.getDefault(),
                                        "riskTimes:%d limit:%d",
                                        MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), indicator.getLimit()));
                                RiskActivity.showInterfaceRisk(AdSdkManager.getInstance().getContext());
                            } else {
                                RiskActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                insertTrack("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
            }
        });
    }

    /**
     * 上报设备信息
     *
     * @param param      参数
     * @param showExitNow 是否立马退出
     * @param tag        标签
     * @param desc       描述
     */
    private void reportDevice(final JSONObject param, final boolean showExitNow,
                              final String tag, final String desc) {
        // Logs a copy of the params to analytics with isBlock true; the params posted below stay
        // unchanged.
        fillRiskFields(param, showExitNow, true);
        NetworkApiClient.getInstance().postRequest(null, "RiskDeviceCollect", param, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // getInt throws when status is missing or not a number, and that case is
                    // logged as the [2] failure.
                    if (jsonObject.getInt("status") == 0) {
                        // Set only on status 0; onResult checks this flag so later incidents are
                        // not posted again.
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (showExitNow) {
                            Context context = AdSdkManager.getInstance().getContext();
                            handleRiskAction(context, tag);
                        }
                    } else {
                        insertTrack("上报接口请求失败[1]:" + jsonObject, tag, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrack("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                insertTrack("上报接口请求失败[3]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * 按风险标签展示对应提示
     *
     * @param context 上下文
     * @param tag     标签
     */
    private void handleRiskAction(Context context, String tag) {
        // An empty or unknown tag shows nothing; each known tag maps to its own prompt.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "高频出现高ecpm值":
                RiskActivity.showHighEcpm(context);
                return;
            case "广告点击次数过多":
                RiskActivity.showClickLimit(context);
                return;
            case "点击率过高":
                RiskActivity.showHighCtr(context);
                return;
            case "广告展示次数过多":
                RiskActivity.showAdShowLimit(context);
                return;
            default:
                return;
        }
    }

    /**
     * 设备风控累计
     *
     * @param param      参数
     * @param showExitNow 是否立马退出广告
     * @param tag        标签
     * @param desc       描述
     * @param maxCount   累计限制
     */
    private void reportDeviceDaysAdd(final JSONObject param, final boolean showExitNow,
                                     final String tag, final String desc, final int maxCount) {
        // Same analytics event as in reportDevice, but with isBlock false.
        fillRiskFields(param, showExitNow, false);
        NetworkApiClient.getInstance().postRequest(null, "RiskDeviceDaysAdd", param, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    JSONObject model = jsonObject.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);

                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        String todayString = format.format(System.currentTimeMillis());
                        String key = "AD_RISK_TODAY:" + todayString;
                        // Each accepted increment sets today's flag, so isReady() prompts the
                        // daily limit for the rest of the local day.
                        MMKV.defaultMMKV().encode(key, true);

                        // Reaching maxCount escalates to the direct RiskDeviceCollect post with
                        // the same params; example: with maxCount 3, days 3 posts, while days 1
                        // only prompts when showExitNow is set.
                        if (riskTimes >= maxCount) {
                            reportDevice(param, showExitNow, tag, desc);
                        } else {
                            if (showExitNow) {
                                RiskActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                insertTrack("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * 是否存在可执行的su文件（root）
     *
     * @return true表示已root
     */
    private boolean isRootedDevice() {
        // Looks for an executable su in each listed directory; any exception counts as not rooted.
        String[] checkPaths = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/"
        };

        try {
            for (String path : checkPaths) {
                // Joins directory and name, so /system/xbin/ plus su gives /system/xbin/su.
                File f = new File(path + "su");
                if (f.exists() && f.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }

        return false;
    }

    private boolean isHooked() {
        try {
            // Throws and catches locally only to get the current call stack for inspection.
            throw new Exception("findhook");
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            int count = 0;
            // Returns true at the second ZygoteInit frame in the stack, or at once on any of the
            // listed Substrate or Xposed entry frames.
            for (StackTraceElement stackTraceElement : elements) {
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    count++;
                    if (count == 2) {
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2")
                        && stackTraceElement.getMethodName().equals("invoked")) { //Substrate框架
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("main")) {  //Xposed框架
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("handleHookedMethod")) { //Xposed框架
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 当天起止时间戳
     *
     * @return [当天开始毫秒, 当天结束毫秒]
     */
    private String[] getTodayRange() {
        // Local-time day bounds as millisecond strings for the ad record counts; on a day without
        // a clock shift, end equals start plus 86,399,999.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(cal.getTimeInMillis());

        // Reuses the same calendar date, so end is the last millisecond of that local day.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    private String getDeviceKey(String androidid, String mac, String oaid, String fingerprint) {
        // The first computed key is cached, and every later call returns it, so the arguments
        // matter only while the MMKV entry is empty.
        String cache = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(cache)) {
            return cache;
        }
        // When the oaid check passes, the oaid alone is hashed with RequestSigner.md5Hex;
        // otherwise the android id, fingerprint and mac are joined and hashed.
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            String key = RequestSigner.md5Hex(oaid);
            MMKV.defaultMMKV().encode("risk_device_key", key);
            return key;
        }
        String key = RequestSigner.md5Hex(androidid + fingerprint + mac);
        MMKV.defaultMMKV().encode("risk_device_key", key);
        return key;
    }

    private void fillRiskFields(JSONObject param, boolean showExitNow, boolean isBlock) {
        // Works on a copy so that the analytics-only fields never reach the request body.
        JSONObject extra = copyJson(param);
        try {
            extra.put("showExitNow", showExitNow);
            extra.put("isBlock", isBlock);

            String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            // A random UUID is created once, stored in MMKV and reused in every later risk event.
            if (TextUtils.isEmpty(errCode)) {
                errCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
            }
            extra.put("err_code", errCode);
        } catch (Exception e) {
        }

        AnalyticsHelper.trackEvent2("risk_event", extra);
    }

    private JSONObject copyJson(JSONObject model) {
        JSONObject copy = new JSONObject();

        if (model != null) {
            // Shallow copy: nested JSON values are the same objects as in the source.
            Iterator<String> keys = model.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // A key whose value cannot be read is skipped rather than failing the copy.
                    Object value = model.get(key);
                    copy.put(key, value);
                } catch (Exception ex) {
                    // Ignore parse key errors
                }
            }
        }

        return copy;
    }

    /**
     * 记录埋点到数据库中
     *
     * @param message  消息内容
     * @param path     原因
     * @param response 描述
     */
    private void insertTrack(String message, String path, String response) {
        JSONObject param = new JSONObject();
        try {
            param.put("message", message);
            param.put("reason", path);
            param.put("desc", response);
        } catch (Exception e) {
        }
        // Both callbacks are null, so this call has no result handling here.
        NetworkApiClient.getInstance().reportSdkEvent("InsertTrackDB", param, null, null);
    }

    private AppConfig.RiskIndicator getRiskIndicatorConfig() {
        // Reads the RiskIndicator from the current ad config; null when the config, template or
        // indicator is absent, which callers here treat as the feature being off.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AppConfig.RiskIndicator indicator = null;
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                indicator = template.getRiskIndicator();
            }
        }
        return indicator;
    }

    public DeviceInfo buildDeviceInfo(final Context context) {

        DeviceInfo deviceInfo = new DeviceInfo();

        // Most probes below catch their own errors and fall back to false or null, so one failing
        // probe still leaves a snapshot.
        String md5 = DigestUtils.getDigest(context, "MD5");
        deviceInfo.setMd5(md5);
        int osVersion = Build.VERSION.SDK_INT;
        deviceInfo.setOsVersion(osVersion);

        deviceInfo.setHook(isHooked());
        deviceInfo.setRoot(isRootedDevice());
        deviceInfo.setCharging(isCharging(context));
        deviceInfo.setUsbDebug(isAdbEnabled(context));
        deviceInfo.setWifi(isWifiConnected(context));
        deviceInfo.setSimulator(isEmulator(context));
        deviceInfo.setAccessibility(isAccessibilityEnabled(context));
        deviceInfo.setAccessibilityServices(getAccessibilityServices(context));
        detectXposed(deviceInfo);

        return deviceInfo;
    }

    private boolean isEmulator(Context context) {
        boolean result = false;
        try {
            result = EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * USB调试
     *
     * @param context 上下文
     * @return true表示已开启USB调试
     */
    private boolean isAdbEnabled(Context context) {
        try {
            // An ADB_ENABLED value above 0 means on; a missing setting defaults to 0.
            if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) <= 0) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                // Only an active network of Wi-Fi type counts; mobile, no network or an error give
                // false.
                if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private boolean isCharging(Context context) {
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // With a null receiver, the sticky battery intent is only read, not listened to.
            Intent intent = ReceiverCompat.registerReceiver(context, null, filter, false);
            if (intent != null) {
                int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // EXTRA_PLUGGED 0 means running on battery; any power source, or -1 when the extra
                // is missing, reads as charging.
                return status != 0;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 手机的无障碍
     *
     * @param context 上下文
     * @return true表示已开启无障碍
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);

            // A null manager throws inside the try and yields false.
            return accessibilityManager.isEnabled();
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 辅助功能
     *
     * @param context 上下文
     * @return 非系统应用的无障碍服务列表，失败时为null
     */
    public static List<DeviceInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceInfo.AccessibilityInfo> results = null;
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);

            // Enabled services of every feedback type appear here.
            List<AccessibilityServiceInfo> services = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            List<AccessibilityServiceInfo> all = accessibilityManager.getInstalledAccessibilityServiceList();
            results = new ArrayList<>();
            // Builds one entry per installed non-system service and marks it enabled when its id
            // is also in the enabled list; example: id pkg/.Svc gives package pkg and service
            // .Svc.
            for (AccessibilityServiceInfo info : all) {
                String id = info.getId();
                // An id without a slash makes substring throw, and the whole method then returns
                // null.
                int index = id.indexOf("/");
                String name = id.substring(0, index);
                // Packages that isSystemApp flags are left out.
                if (isSystemApp(context, name)) {
                    continue;
                }
                DeviceInfo.AccessibilityInfo accessInfo = new DeviceInfo.AccessibilityInfo();
                accessInfo.setPackageName(name);
                String serviceName = info.getId().substring(index + 1);
                accessInfo.setServiceName(serviceName);
                accessInfo.setDesc(info.getDescription());
                accessInfo.setAppName(getAppLabel(context, name));
                //是否启用服务
                boolean enabled = false;
                // Linear search of the enabled list; TextUtils.equals also handles null ids.
                for (AccessibilityServiceInfo service : services) {
                    if (TextUtils.equals(service.getId(), info.getId())) {
                        enabled = true;
                        break;
                    }
                }
                accessInfo.setEnabled(enabled);
                results.add(accessInfo);
            }
        } catch (Throwable e) {
            return null;
        }
        return results;
    }

    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageName, 0);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                    || (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Throwable e) {
        }
        return false;
    }

    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageName, 0);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Any failure, such as a package that is not installed, gives a null label.
            CharSequence label = appInfo.loadLabel(packageManager);
            return label.toString();
        } catch (Throwable e) {
        }
        return null;
    }

    private void detectXposed(DeviceInfo deviceInfo) {
        if (null == deviceInfo) {
            return;
        }
        try {
            ClassLoader classloader = ClassLoader.getSystemClassLoader();
            // Succeeds only where this class can be loaded; the named cache fields are then read
            // from a new instance.
            Class cls = classloader.loadClass("de.robv.android.xposed.XposedHelpers");
            Object o = cls.newInstance();
            deviceInfo.setRunInXposed(true);//能加载XposedHelpers即认为运行在Xposed中

            List<String> fields = new ArrayList<>();

            collectHookedNames(o, "fieldCache", fields);

            collectHookedNames(o, "methodCache", fields);

            collectHookedNames(o, "constructorCache", fields);

            // Names are set only when at least one survived the filtering.
            if (!fields.isEmpty()) {
                deviceInfo.setXposedInfo(fields);
            }
        } catch (Throwable e) {
        }
    }

    private static void collectHookedNames(Object o, String name, List<String> names) {
        try {
            Field field = o.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object cache = field.get(o);
            // A missing field, a null value or a non-HashMap cache adds nothing; errors are caught
            // per cache, so the other caches are still read.
            if (null == cache) {
                return;
            }
            Set<String> list = null;
            // Only HashMap caches are read, and their keys are the names collected.
            if (cache instanceof HashMap) {
                list = ((HashMap) cache).keySet();
            }
            if (null == list) {
                return;
            }
            if (list.isEmpty()) {
                return;
            }
            for (String item : list) {
                if (item == null) {
                    continue;
                }
                if (item.length() <= 0) {
                    continue;
                }
                //过滤常见系统包名
                if (item.toLowerCase().startsWith("android.support")) {
                    continue;
                }
                if (item.toLowerCase().startsWith("javax.")) {
                    continue;
                }
                if (item.toLowerCase().startsWith("android.webkit")) {
                    continue;
                }
                if (item.toLowerCase().startsWith("java.util")) {
                    continue;
                }
                if (item.toLowerCase().startsWith("android.widget")) {
                    continue;
                }
                if (item.toLowerCase().startsWith("sun.")) {
                    continue;
                }
                names.add(item);
            }
        } catch (Throwable e) {
        }
    }
}
