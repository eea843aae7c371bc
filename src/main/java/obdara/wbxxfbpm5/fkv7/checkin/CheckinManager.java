/*
 * Fetches check-in settings from a remote endpoint, caches them in a LiveData, and uses their
 * flags either to open one of several activities at once or to arm one-shot AlarmManager alarms
 * that later start NewcomerService. Two elapsed-realtime deadlines, retryAlarmTime and
 * popupAlarmTime, are the shared timer state: zero means no timer, and a positive value is the
 * target time. The alarm helpers do nothing until attach has stored a live activity, because every
 * pending intent and the alarm service come from that activity. register adds a process-lifecycle
 * observer that re-arms or fires the timers in the foreground and cancels the alarms in the
 * background. detach removes that observer.
 */
package obdara.wbxxfbpm5.fkv7.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.json.JSONObject;

import com.client.task.service.NewcomerService;
import app.checkin.ui.NewcomerCheckinActivity;
import app.checkin.ui.NewcomerRewardActivity;
import app.reward.dialog.CheckInDialogActivity;
import app.quarovan.QuaroVanActivity;

import app.device.RequestBuilder;
import app.device.PendingIntentCompat;
import app.device.ToastUtil;
import app.device.DateUtils2;

import app.base.ResultListener;

import model.Settings2;

import app.sdk.AdService;
import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Checkin manager.
 */
public class CheckinManager {

    private final String TAG = getClass().getSimpleName();

    /**
     * Eager singleton, so every caller shares the deadlines, flags and attached activity below.
     */
    private static CheckinManager instance = new CheckinManager();

    private CheckinManager() {
    }

    private LifecycleObserver lifecycleObserver;

    /**
     * Elapsed-realtime deadline of the settings-refresh retry; 0 means none is pending, and
     * pauseRetry resets it to 0.
     */
    private long retryAlarmTime;
    /**
     * Elapsed-realtime deadline for automatically opening the check-in screen; 0 means none is
     * pending.
     */
    private long popupAlarmTime;
    /**
     * Last activity passed to attach; it serves as the Context for intents, pending intents and
     * the alarm service.
     */
    private Activity activity;
    /**
     * 10 × 60 × 1000 = 600000 ms; base delay for the retry and the reminder, and a third of it
     * (200000 ms) is used after a feed is shown.
     */
    private long intervalMillis = 10 * 60 * 1000;
    /**
     * 1 after attachFromHome, 2 after attachFromFeed; the default 0 counts as home because
     * isFromHome only tests for 2.
     */
    private short from;
    /**
     * Set when pauseRetry cancels a live retry, and consumed by showPopupOrRetry, which starts a
     * fresh retry.
     */
    private boolean retryPending;
    private boolean checkinDismissed;

    /**
     * Holds the last successfully parsed settings; failed fetches don't overwrite it, so the
     * previous value stays readable.
     */
    private MutableLiveData<Settings2> settingLiveData = new MutableLiveData<>();

    public static CheckinManager getInstance() {
        return instance;
    }

    /**
     * Register listener.
     *
     * @param listener the ResultListener
     */
    public void register(Activity activity, ResultListener listener) {
        // When the device service is disabled, the listener gets null, nothing is fetched and no
        // observer is added.
        if (!ServiceManager.getDeviceService().isEnabled()) {
            if (listener != null) {
                listener.onComplete(null);
            }
            return;
        }

        // 获取签到配置后决定展示哪个页面
        fetchSetting(settings -> showPopupIfNeeded(activity, listener, settings));

        // The observer is added only once; later calls only fetch settings again.
        if (lifecycleObserver == null) {
            LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // 检查是否需要刷新配置
                    boolean isRefreshSetting = false;
                    // A retry deadline that passed while in the background triggers
                    // refreshSetting, which zeroes it and re-runs register; an unexpired deadline
                    // is re-armed because onBackground cancelled its alarm.
                    if (retryAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= retryAlarmTime) {
                            isRefreshSetting = true;
                            refreshSetting();
                        } else {
                            scheduleAlarm(retryAlarmTime, newcomerPendingIntent());
                        }
                    }

                    if (popupAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= popupAlarmTime) {
                            // After a refresh in this same callback, the popup deadline is dropped
                            // instead of opened, leaving the fresh showPopupIfNeeded to decide.
                            if (!isRefreshSetting) {
                                openCheckIn();
                            } else {
                                popupAlarmTime = 0;
                            }
                        } else {
                            scheduleAlarm(popupAlarmTime, checkInPendingIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled; both deadlines stay set so onForeground can
                    // re-arm or act on them.
                    cancelAlarm(newcomerPendingIntent());
                    cancelAlarm(checkInPendingIntent());
                }
            });
        }
    }

    /**
     * Picks at most one screen, checked in order: the reward screen when checked in and no retry
     * is still pending, then QuaroVanActivity when withdraw is enabled and not dismissed, then the
     * check-in popup when supported, enabled and no future popup deadline exists. The listener is
     * called in every case, even with null settings.
     */
    private void showPopupIfNeeded(Activity activity, ResultListener listener, Settings2 settings) {
        if (settings != null) {
            if (settings.isCheckedIn() && (retryAlarmTime == 0 || SystemClock.elapsedRealtime() >= retryAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (settings.withdrawEnabled && !checkinDismissed) {
                Intent intent = new Intent(activity, QuaroVanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (settings.supported && settings.popupEnabled
                    && (popupAlarmTime == 0 || SystemClock.elapsedRealtime() >= popupAlarmTime)) {
                // autoOpenDelay is in seconds; 0 or less opens the popup at once. For example, 5
                // sets a deadline of now plus 5000 ms, while a popupDelay of 0 or less falls
                // through to the reminder schedule.
                if (settings.popupDelay > 0) {
                    long delay = settings.autoOpenDelay;
                    if (delay <= 0) {
                        if (isFromHome()) {
                            CheckInDialogActivity.start2(activity, true);
                        } else {
                            NewcomerCheckinActivity.launch(activity, true);
                        }
                    } else {
                        // 延迟若干秒后自动打开签到弹窗
                        String.format("%d秒后自动打开签到弹窗", Long.valueOf(delay));
                        popupAlarmTime = SystemClock.elapsedRealtime() + settings.autoOpenDelay * 1000L;
                        scheduleAlarm(popupAlarmTime, checkInPendingIntent());
                    }
                } else {
                    scheduleCheckinReminder();
                }
            }
        }

        if (listener != null) {
            listener.onComplete(settings);
        }
    }

    /**
     * 详细查看{@link #register(Activity, ResultListener)}
     */
    public void refreshSetting() {
        // Uses the activity stored by attach, with no listener.
        refreshSettingWith(null);
    }

    /**
     * 详细查看{@link #register(Activity, ResultListener)}
     */
    public void refreshSettingWith(ResultListener listener) {
        // Zeroing the retry deadline lets the reward-screen branch of showPopupIfNeeded apply on
        // the new fetch.
        retryAlarmTime = 0;
        register(activity, listener);
    }

    public Settings2 getSetting() {
        return settingLiveData.getValue();
    }

    public boolean isActivityGone() {
        // True when nothing is attached yet or the attached activity is finishing or destroyed;
        // the alarm helpers turn into no-ops then.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 标记提现页已关闭，之后不再自动打开
     */
    public void markDismissed() {
        checkinDismissed = true;
    }

    /**
     * on checkin
     */
    public void onCheckInClick(Activity activity) {
        // Reads only the cached settings and fetches nothing new.
        Settings2 setting = getSetting();
        if (!checkinDismissed && setting != null && setting.withdrawEnabled) {
            Intent intent = new Intent(activity, QuaroVanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);

            // Suspends the retry timer while the withdraw page is open; showPopupOrRetry restarts
            // it later.
            pauseRetry();
        } else {
            // forceShow is passed as fromPopup; with no cached settings showPopupOrRetry returns
            // at once anyway.
            showPopupOrRetry(activity, setting == null ? false : setting.forceShow);
        }
    }

    public boolean isFromHome() {
        return from != 2;
    }

    /**
     * fetch setting
     */
    public void fetchSetting(ResultListener listener) {
        if (!ServiceManager.getDeviceService().isEnabled()) {
            if (listener != null) {
                listener.onComplete(null);
            }
            return;
        }

        String baseUrl = api.ApiEndpoints.getBaseUrl();
        // Asynchronous request; the listener is reached from onSuccess or onError.
        RequestBuilder.createDebugWithUrl(baseUrl, "Home/GetCheckinSetting").execute(new AdService.AdCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // A null response or a failed parse gives null, which reaches the listener but
                // leaves the cached value alone.
                Settings2 setting = result == null ? null : QfqStringUtil.fromJson(result.toString(), Settings2.class);
                if (setting != null) {
                    // setValue is only allowed on the main thread; postValue is asynchronous, so
                    // getSetting right after a background callback can still return the older
                    // value.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(setting);
                    } else {
                        settingLiveData.postValue(setting);
                    }
                }

                if (listener != null) {
                    listener.onComplete(setting);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The error message is dropped; callers only see null.
                if (listener != null) {
                    listener.onComplete(null);
                }
            }
        });
    }

    /**
     * attachFromHome
     */
    public void attachFromHome(Activity activity) {
        attach(activity, (short) 1);
    }

    /**
     * attachFromFeed
     */
    public void attachFromFeed(Activity activity) {
        attach(activity, (short) 2);
    }

    private void attach(Activity activity, short from) {
        // Source and activity are stored before the enabled check, so the alarm helpers work even
        // when the device service is disabled.
        this.from = from;
        this.activity = activity;
        if (!ServiceManager.getDeviceService().isEnabled()) {
            return;
        }

        fetchSetting(settings -> {
            if (settings != null) {
                // A checked-in user gets one pair of feed placements, and a supported but
                // unchecked user gets another; within each pair the config flag "isNativefeed"
                // chooses.
                if (settings.isCheckedIn()) {
                    ServiceManager.getConfigService().fetchConfig(json -> {
                        if (json != null && json.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityService().showNativeFeed(activity, "np_nativefeed");
                        } else {
                            ServiceManager.getActivityService().showNativeFeed(activity, "np_newfeed");
                        }
                    });
                } else if (settings.supported) {
                    // 配置为0时不展示feed
                    if (settings.popupDelay <= 0) {
                        // This return only leaves the settings callback, so no feed is shown.
                        return;
                    }
                    ServiceManager.getConfigService().fetchConfig(json -> {
                        if (json != null && json.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityService().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getActivityService().showNativeFeed(activity, "checkin_newfeed");
                        }
                    });
                }
            }
        });
    }

    /**
     * showPopupOrRetry
     */
    public void showPopupOrRetry(Activity activity, boolean fromPopup) {
        Settings2 setting = getSetting();
        // Does nothing while a popup deadline is set or before any settings have been cached.
        if (popupAlarmTime != 0 || setting == null) {
            return;
        }

        popupAlarmTime = 0;
        // Removes any check-in alarm still registered for this pending intent.
        cancelAlarm(checkInPendingIntent());

        // When the reward is ready, coming from the popup shows a feed and arms the check-in alarm
        // at 600000 / 3 = 200000 ms from now; otherwise the check-in screen opens for the current
        // source.
        if (setting.isRewardReady()) {
            if (fromPopup) {
                // native feed
                ServiceManager.getConfigService().fetchConfig(json -> {
                    if (json != null && json.optBoolean("isNativefeed")) {
                        ServiceManager.getActivityService().showNativeFeed(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getActivityService().showNativeFeed(activity, "checkin_newfeed");
                    }
                });
                popupAlarmTime = SystemClock.elapsedRealtime() + intervalMillis / 3;
                scheduleAlarm(popupAlarmTime, checkInPendingIntent());
            } else {
                if (isFromHome()) {
                    CheckInDialogActivity.start2(activity, false);
                } else {
                    NewcomerCheckinActivity.launch(activity, false);
                }
            }
        } else {
            scheduleCheckinReminder();
        }

        // 恢复被挂起的重试
        if (retryPending) {
            // The retry suspended by pauseRetry restarts with a full interval from now, not with
            // the time that was left.
            retryPending = false;
            scheduleRetry();
        }

    }

    /**
     * openCheckIn
     */
    public void openCheckIn() {
        // 清除签到弹窗计时
        popupAlarmTime = 0;
        // Reached from onForeground once the popup deadline passes.
        Settings2 setting = getSetting();

        // Only explicitly unsupported settings show the toast; null settings still open the
        // check-in screen.
        if (setting != null && !setting.supported) {
            // 不支持签到时只给予提示
            ToastUtil.showToast("暂不支持签到功能");
        } else {
            if (isFromHome()) {
                CheckInDialogActivity.start2(activity, false);
            } else {
                NewcomerCheckinActivity.launch(activity, false);
            }
        }
    }

    /**
     * scheduleCheckinReminder
     */
    public void scheduleCheckinReminder() {
        Settings2 setting = getSetting();

        // Cancels first so at most one check-in alarm is pending, and the deadline is cleared even
        // if no new one is set.
        cancelAlarm(checkInPendingIntent());
        popupAlarmTime = 0;
        if (setting == null || !setting.popupEnabled) {
            return;
        }

        // 签到不足7天且未配置弹窗时，到今日结束时调起（至少间隔intervalMillis）；配置了弹窗时，在intervalMillis后调起
        if (setting.checkinDays < 7 && setting.popupDelay <= 0) {
            // The wall-clock time left today is added to elapsed realtime. For example, 2 h left
            // gives 7200000 ms, above 600000, so the alarm fires at day end; 5 min left uses the
            // 600000 ms floor.
            long time = DateUtils2.getTodayEnd() - System.currentTimeMillis();
            popupAlarmTime = SystemClock.elapsedRealtime() + (time > intervalMillis ? time : intervalMillis);
            scheduleAlarm(popupAlarmTime, checkInPendingIntent());
        } else if (setting.popupDelay > 0) {
            popupAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
            scheduleAlarm(popupAlarmTime, checkInPendingIntent());
        }
    }

    /**
     * 暂停重试，之后由 {@link #showPopupOrRetry(Activity, boolean)} 重新计时
     */
    private void pauseRetry() {
        // Acts only when a retry is live, so retryPending is never set without a timer to restore.
        if (retryAlarmTime > 0) {
            retryPending = true;
            retryAlarmTime = 0;
            cancelAlarm(newcomerPendingIntent());
        }
    }

    public void scheduleRetry() {
        long time = intervalMillis;
        // For example, elapsed realtime 1000000 gives a deadline of 1600000 ms.
        retryAlarmTime = SystemClock.elapsedRealtime() + time;
        scheduleAlarm(retryAlarmTime, newcomerPendingIntent());
    }

    private PendingIntent newcomerPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // The action and request code 17 keep this apart from the check-in intent; FLAG_ONE_SHOT
        // lets it be sent only once, and null is returned without a live activity.
        return PendingIntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent checkInPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        // Request code 18 and its own action keep this apart from the retry intent.
        return PendingIntentCompat.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void scheduleAlarm(long alarmTime, PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        String message = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(alarmTime / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 on, without exact-alarm permission it falls back to an inexact alarm;
        // ELAPSED_REALTIME doesn't wake the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Cancels by matching the pending intent, so it works on a freshly built one with the same
        // action and request code.
        alarmManager.cancel(pendingIntent);
    }

    public void detach() {
        // Clearing the reference lets the next register add a new observer.
        if (lifecycleObserver != null) {
            LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // Alarms are cancelled only while the activity is still live; the stored activity and
        // deadlines are kept.
        cancelAlarm(checkInPendingIntent());
        cancelAlarm(newcomerPendingIntent());

    }

}
