/*
 * A single shared instance that runs the splash-ad flow. startSplash decides whether to open the
 * splash activity directly (when a task is running) or to send the app's launcher intent.
 * showSplash loads an ad into a container while a main-looper load timeout runs. Results reach
 * registered SplashListeners through onShow and then one onFinish(code), after which the listener
 * list is emptied. initWithConfig loads config in the main process, and startObserving can
 * relaunch the splash when the app returns after staying in the background longer than the
 * configured maximum.
 */
package app.process;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.core.module.model.AdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.login.SdkManager;

import ads.PopWindowLocator;

import ads.AdUtils;

import app.push.ActivityHelper;
import app.push.AppInfoHelper;

import app.ads4.AdSdk;
import app.ads4.BannerAdListener;

import splash.EventMessage;
import splash.SplashInterceptor;
import splash.SplashListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {
    /**
     * The `what` value of the load-timeout message posted in loadSplashAd; the handler turns it
     * into finish code 4.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    private static final String TAG = "negswiibq6";
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";

    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    /**
     * Set by loadConfig and null until initWithConfig runs in the main process; loadSplashAd and
     * isTimeout null-check it, and startSplash does not.
     */
    private SplashConfig config;
    private final Handler timeoutHandler;
    /**
     * Each listener gets onShow for each loaded ad and is removed right after its onFinish, so a
     * finish empties the list and later results reach only listeners added afterwards.
     */
    private final List<SplashListener> listeners = new ArrayList<>();
    private SplashInterceptor interceptor;
    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * True from showBanner until finish; onForeground does not relaunch the splash while it is
     * set.
     */
    private boolean splashShowing = false;

    /*
     * 进入后台时的时间ns, 配合 supportTimeoutStarted 使用
     */
    private long backgroundSinceNanos;

    /**
     * Holds splash2 or splash2_backup, whichever last loaded an ad; getBackgroundSplashCode
     * alternates based on it.
     */
    private String lastSplashCode;

    private ConfigManager() {
        // Bound to the main looper so the load timeout is handled on the UI thread and ends the
        // round with code 4.
        timeoutHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    finish(4);
                }
            }
        };
    }

    /**
     * Priority is the JSON stored under CONFIG_PREF_KEY, then the argument, then a default
     * SplashConfig. A stored value therefore overrides what the caller passes; only a null result
     * from fromJson falls through to the argument.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String pref = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig cfg = QfqStringUtil.fromJson(pref, SplashConfig.class);
        if (cfg == null) {
            cfg = config;
        }
        if (cfg == null) {
            cfg = new SplashConfig();
        }

        this.config = cfg;
    }

    /**
     * Codes used here: 0 ad shown, 1 ad timeout callback, 2 load failure, 3 interceptor declined,
     * 4 load timeout. Removing each listener as it is called makes every listener one-shot.
     */
    private void finish(int code) {
        splashShowing = false;
        // Code 4 is produced by the timeout message itself, which has already been delivered.
        if (code != 4) {
            // 非加载超时结束时, 取消加载超时
            cancelTimeout();
        }
        for (Iterator<SplashListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            iterator.next().onFinish(code);
            iterator.remove();
        }
    }

    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything queued on this handler; the timeout
        // is the only message posted to it here.
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * With an empty backupChannel this is a primary attempt: it arms the load timeout and returns
     * early if one is already pending, so an overlapping primary load is dropped. A non-empty
     * backupChannel marks the retry from onBannerError, which relies on the timer the primary
     * attempt armed.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashAd(final Activity activity, ViewGroup adContainer, String code, String backupChannel, boolean otherSplash) {
        // Accepted height is screen height plus AdUtils.getWindowFlags minus the container's
        // bottom padding, e.g. 2340 + 0 - 120 = 2220.
        int adViewHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) +
                AdUtils.getWindowFlags(activity) - adContainer.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]",
                code, backupChannel, adViewHeight);
        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adViewHeight)
                .isOtherSplash(otherSplash)
                .build();
        BannerAdListener bannerAd;
        if (TextUtils.isEmpty(backupChannel)) {
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // Uses the configured loadSplashTimeout in ms when positive, otherwise 15000; for
            // example, 0 or a negative value gives 15 seconds.
            long timeout = config != null && config.getLoadSplashTimeout() > 0
                    ? config.getLoadSplashTimeout()
                    : 15 * 1000;

            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);

            bannerAd = AdSdk.getAdFactory().createBannerView(adParams, activity);
        } else {
            // 备用渠道, 不设置加载超时
            bannerAd = AdSdk.getAdFactory().createBannerAdWithId(adParams, backupChannel, activity);
        }
        // Either factory call may yield null; finish(2) then ends the round and cancels any armed
        // timeout.
        if (bannerAd == null) {
            //加载失败
            finish(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        // Caching stays on when no config is loaded.
        boolean cacheSplash = config != null ? config.isShouldCache() : true;
        splashShowing = true;
        bannerAd.showBanner(adContainer, new BannerAdListener.BannerListener() {

            @Override
            public void onBannerLoaded(String splashCode, String splashCodeBackup) {
                String logMessage = "onAdShow:" + code;
                // Only the two background codes are recorded, so other codes leave the alternation
                // unchanged.
                if ((code.equals(BACKUP_SPLASH_CODE) || (code.equals(SPLASH2_CODE))))
                    lastSplashCode = code;

                notifyListeners(code, splashCode, splashCodeBackup);
            }

            @Override
            public void onBannerShow() {
                finish(0);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onBannerError(int errCode, String splashCode, String splashCodeBackup) {
                Log.e(TAG, "onError:[code=" + errCode + ", message=" + splashCode + ", message2=" + splashCodeBackup + "]");
                // Only one fallback is tried: a primary failure that reports a backup id reloads
                // with it, and a failed retry (backupChannel set) ends with code 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(splashCodeBackup)) {
                    loadSplashAd(activity, adContainer,
                            code, splashCodeBackup, otherSplash);
                    return;
                }

                finish(2);
            }

            @Override
            public void onTimeout() {
                finish(1);
            }
        }, cacheSplash);
    }

    /**
     * Cancels the load timeout as soon as an ad loads, then reports to every listener without
     * removing it; removal happens only in finish.
     */
    private void notifyListeners(String code, String splashCode, String splashCode2) {
        cancelTimeout();
        Iterator<SplashListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onShow(code, splashCode, splashCode2);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * For the two background codes, returns silently when the task's base activity class is in the
     * white list; a null code (startDefaultSplash) skips that check. A non-null interceptor whose
     * shouldIntercept returns false ends the round with code 3. Both launch paths pass the code as
     * the "code" extra.
     */
    public static void startSplash(Context context, String code) {
        String logMessage = "startSplash:" + code;
        if (SPLASH2_CODE.equals(code) || BACKUP_SPLASH_CODE.equals(code)) {
            ComponentName name = ActivityHelper.getBaseActivityComponent(context);
            if (name != null) {
                String clsName = name.getClassName();
                String componentMessage = "baseComponentName:" + clsName;
                for (String iClsName : getSplashWhiteList()) {
                    if (iClsName.equals(clsName)) {
                        return;
                    }
                }
            }
        }

        SplashInterceptor interceptor = getInstance().getInterceptor();
        if (interceptor != null) {
            if (!interceptor.shouldIntercept(code)) {
                getInstance().finish(3);
                return;
            }
        }

        if (AppInfoHelper.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // getConfig() is not null-checked here, so initWithConfig must already have run in
            // this process.
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Drops the caller's transition, matching FLAG_ACTIVITY_NO_ANIMATION on the started
        // activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private static void sendSplashIntent(Context context, String code) {
        String logMessage = "sendSplashIntent:[code=" + code + "]";
        // Without a launcher intent for the package nothing is started and no listener is told.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A fresh random request code keeps this from matching an earlier PendingIntent for the
        // same intent. Android 12 and later require an explicit mutability flag, hence
        // FLAG_IMMUTABLE there and FLAG_ONE_SHOT below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                new Random(System.nanoTime()).nextInt(),
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT
        );

        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent is only printed; the round is not finished.
            e.printStackTrace();
            String errorMessage = "PendingIntent发送失败:" + e.getMessage();
        }
    }

    public void showSplash(Activity activity, ViewGroup adContainer, String code,
                           boolean otherSplash) {
        // Always a primary load, so the load timeout is armed.
        loadSplashAd(activity, adContainer, code, null, otherSplash);
    }

    public void showSplash(Activity activity, ViewGroup adContainer, String code) {
        showSplash(activity, adContainer, code, true);
    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * True only when the feature is on, a background start time is recorded, and the time since
     * then in ms exceeds maxTimeout. Example: 31,000,000,000 ns ago gives 31000 ms, which is over
     * the default 30000, so it returns true.
     */
    public boolean isTimeout() {
        if (config != null && config.isSupportTimeoutStarted()) {
            // Zero means no background stop has been seen since the last foreground.
            if (backgroundSinceNanos == 0) {
                return false;
            }
            return (System.nanoTime() - backgroundSinceNanos) / 1000000 > config.getMaxTimeout();
        }
        return false;
    }

    private void registerLifecycleObserver(final Application application, boolean pushEnabled) {
        // The observer is added only when pushEnabled is true and the pop-window init returns
        // true; each call that passes adds another observer.
        if (pushEnabled && PopWindowLocator.getPopWindow().init()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundSinceNanos = System.nanoTime();
                }


                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // 在后台超过最长超时时间后回到前台, 重新展示开屏
                    if (SdkManager.getInstance().isInitialized()
                            && isTimeout() && !splashShowing) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    // Cleared on every return to the foreground, so a later start cannot count
                    // time from an earlier stop.
                    backgroundSinceNanos = 0;

                }

            });
        }
    }

    /**
     * Returns splash2_backup after splash2 loaded, and splash2 after splash2_backup or when
     * nothing is recorded.
     */
    private String getBackgroundSplashCode() {
        String logMessage = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastSplashCode;
        String code = SPLASH2_CODE;
        if (lastSplashCode == null) {
            return SPLASH2_CODE;
        }
        if (lastSplashCode.equals(SPLASH2_CODE)) {
            code = BACKUP_SPLASH_CODE;
        }

        return code;
    }

    public void startObserving(final Application application, boolean pushEnabled) {
        registerLifecycleObserver(application, pushEnabled);
    }

    /**
     * Ignores null and any listener already present by equals, so none is notified twice for one
     * event.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void setInterceptor(SplashInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public SplashInterceptor getInterceptor() {
        return interceptor;
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 如果存在初始化的配置信息
     * 那么在主进程中进行初始化
     */
    public void initWithConfig(Application application, SplashConfig config) {
        // In other processes it returns before loading config, so config stays null there.
        if (!AppInfoHelper.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);

        // Registers an EventMessage built from this manager and the application as an SdkManager
        // callback.
        SdkManager.getInstance().addCallback(new EventMessage(this, application));

    }
}
