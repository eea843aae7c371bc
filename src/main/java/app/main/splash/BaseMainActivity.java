/*
 * Base home activity that runs startup steps after the home content finishes loading: the
 * post-splash ad, a one-time SDK step and a subclass start task. These steps go through a serial
 * queue that only moves on when the running step calls goNextPage. Each task is posted to the
 * main-thread handler with a 200 ms delay and runs alone while the page is ready and not paused.
 * It is removed 100 ms after goNextPage, and onResume restarts a queue that stalled while paused.
 * Subclasses provide tabs, content and the start task. The activity also sends back presses to the
 * current web tab, turns user data into a session, shows a second splash ad when a matching splash
 * screen opens, and reports push-notification clicks by reflection.
 */
package app.main.splash;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.game.app.module.risk.RiskActivity;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.base.BaseHomeActivity;
import app.settings.PermissionActivity;
import app.reward.model.TitledText;
import app.reward.model.ApiResponse;
import app.reward.model.UserAccount;
import app.reward.model.UserTaskInfo;
import app.process.ConfigManager;
import app.sdk.core.privacy.PrivacyActivity;
import app.splash.SplashActivity;
import app.login.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.shell.pub.R;
import app.pub.main.ui.web.page.AdWebFragment;

import app.ads.adapter.AdEventForwarder;
import app.ads.adapter.AdResponseForwarder;
import app.ads.adapter.AdStateForwarder;
import app.ads.adapter.AdControllerForwarder;
import app.ads.adapter.InnerResponseForwarder;

import user.UserManager;

import annotation.NonNullAnnotation;

import lifecycle.SimpleActivityLifecycleCallbacks;

import splash.SplashListener;

import app.push.WebSession;

import app.sdk.ServiceManager;

import app.ads4.AdSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends BaseHomeActivity {

    //主页面是否已就绪
    public boolean pageReady = false;
    /**
     * Main-looper handler created in initViews; every delayed queue step is posted here, and
     * onDestroy drops all of its callbacks so none fire on a destroyed activity.
     */
    public Handler taskHandler;
    /**
     * Static, so initSdkOnce shows the risk screen at most once per process, even across several
     * instances of this activity.
     */
    private static boolean sdkInited = false;
    /**
     * Weak reference to this activity, used whenever an ad builder, the web session or a service
     * call needs the activity.
     */
    public WeakReference<Activity> activityRef;
    //页面是否已暂停
    public boolean paused = false;

    //任务队列，顺序执行
    private List<Runnable> pendingTasks = new ArrayList<>();
    //任务执行状态：0-空闲，1-执行中
    private int taskState = 0;
    //插入新任务的位置
    private int pendingIndex;
    //自己添加了监听
    private boolean ownsObserver = true;

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // When this activity is not the root of its task, it does not own the shared tab observer,
        // so onDestroy skips removing it; the intent is still handled, before super.onCreate.
        if (!isTaskRoot()) {
            ownsObserver = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Called from onFinish after pageReady is already true, so the first postTask starts the queue
     * at once. pendingIndex is set to the queue length before the start task is added; with only
     * the splash task queued it becomes 1, so a later postTaskAtIndex inserts ahead of the start
     * task.
     */
    public void setupMainPage() {
        //判断开屏后的广告是否需要显示
        showSplashIfNeeded();
        checkUpdate();
        initContent();
        Runnable focus = getStartTask();
        pendingIndex = pendingTasks.size();
        if (focus != null) {
            postTask(focus);
        }
        onPageReady();
    }

    public boolean isFontScaleFixed() {
        return false;
    }

    @Override
    public Resources getResources() {
        // With the scale fixed, any non-default system font scale such as 1.3 is replaced by
        // resources from a context built on a default Configuration; at scale 1.0 the normal
        // resources are returned unchanged.
        if (isFontScaleFixed()) {//标识字体大小不跟随系统
            if (super.getResources().getConfiguration().fontScale != 1.0f) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                Context newContext = createConfigurationContext(newConfig);
                return newContext.getResources();
            }
        }
        return super.getResources();
    }

    private void prepareSplash(boolean animFromLeft, boolean isActivityJump) {
        // Only an activity jump sets up tabs and the tab observer; the display report is sent only
        // when animFromLeft is also true.
        if (isActivityJump) {
            if (animFromLeft) {
                reportInitState("启动页展示");
            }

            initTabs();

            // Tab keys put into BottomTabManager, for example by a switchTab push payload in
            // handleIntent, arrive here and are opened by key.
            BottomTabManager.getInstance().observer(value -> onTabSwitch(value));
        }
    }

    public abstract void initTabs();

    public void showSplashIfNeeded() {
        if (!isAdEnabled())
            return;
        // Queued, so this step must end in goNextPage: showSplashAd calls it directly when no ad
        // is configured, and the ad result handlers onAdCallback and onSplashCallback call it
        // otherwise.
        postTask(() -> {
            showPendingSplash();
        });
    }

    private void onTabSwitch(String tabKey) {
        // Empty or null keys are ignored so no tab lookup runs for them.
        if (!TextUtils.isEmpty(tabKey)) {
            openTabByKey(tabKey);
        }
    }

    public abstract void onPageReady();

    @Override
    public void onFinish(int index) {
        // pageReady must be true before setupMainPage, or postTask would queue tasks without
        // scheduling them. The lifecycle callbacks and user observer registered here are removed
        // again in onDestroy.
        pageReady = true;
        super.onFinish(index);
        reportInitState("进入主页面展示");
        setupMainPage();

        PermissionActivity.setPermissions(getPermissionList());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserManager.getInstance().observeUser(this, value -> onUserResult(value));
        handleIntent(getIntent());
    }

    @Override
    public boolean needsMemberFlag() {
        return true;
    }

    private void showPendingSplash() {
        ServiceManager.getConfigService().fetchConfig(result -> showSplashAd(result));
    }

    private void showSplashAd(JSONObject result) {
        // optBoolean gives false for a missing key, so a null result or a config without the flag
        // skips the ad and frees the queue slot. afterSplashadType "interaction" picks an
        // interstitial; any other value picks a full-screen splash.
        if (result != null && result.optBoolean("afterSplashad")) {
            boolean interaction = "interaction".equals(result.optString("afterSplashadType"));
            if (interaction)
                ServiceManager.getAdService().showInterstitialAd(new app.reward.RewardPopupBuilder(activityRef.get()).setDescription("splash_interaction").setShowIcon(false), new AdEventForwarder(this));
            else
                ServiceManager.getAdService().showSplash(new app.reward.RewardPopupBuilder(activityRef.get()).setDescription("splash_fullscreen").setShowIcon(false), new AdResponseForwarder(this));
        } else
            goNextPage();
    }

    /**
     * The result and error are ignored; success and failure both advance the queue.
     */
    private void onAdCallback(boolean success, String error) {
        goNextPage();
    }

    /**
     * Not queued, unlike showPendingSplash: the ad is requested from the activity service
     * directly, and goNextPage is never called.
     */
    public void showValidSplash() {
        if (isAdEnabled())
            ServiceManager.getConfigService().fetchConfig(object -> {
                showSplashAdOnly(object);
            });
    }

    private void showSplashAdOnly(JSONObject result) {
        // When the flag is false or the config is null, nothing is shown.
        if (result != null && result.optBoolean("afterSplashad")) {
            boolean interaction = "interaction".equals(result.optString("afterSplashadType"));
            if (interaction)
                ServiceManager.getActivityService().showInterstitial(activityRef.get(), "splash_interaction");
            else
                ServiceManager.getActivityService().showSplash(activityRef.get(), "splash_fullscreen");
        }
    }


    @Override
    public void showHomeContent() {
        super.showHomeContent();
        // Runs the same config-driven ad choice as the queued splash step, but outside the queue.
        reportInitState("启动页有效展示");
        //显示启动页之后的广告
        showValidSplash();
    }

    public abstract void initContent();

    public abstract Runnable getStartTask();

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are created before super.initViews and the web session,
        // so scheduling and activityRef.get() have values from here on.
        taskHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        webSession = WebSession.create(activityRef.get());
        // If the privacy screen was already shown, the display stage is reported here, and the
        // same flag is passed on to the SDK callback.
        boolean privacyShown = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (privacyShown) {
            reportInitState("启动页展示");
        }
        setAutoRefresh(false);
        SdkManager.getInstance().addCallback(new AdStateForwarder(this, privacyShown));
    }


    private WebSession webSession;

    /**
     * Appends to the tail. scheduleNext only starts it when nothing is in flight, the page is
     * ready and the activity is not paused; otherwise the task waits.
     */
    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNext();
    }

    public void reportInitState(String stage) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", stage).send();
    }

    /**
     * 返回当前Activity是否已经暂停
     *
     * @return true: 已暂停
     */
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onDestroy() {
        // Only the owning instance removes the shared tab observer and runs the subclass cleanup;
        // ownsObserver is reset to true at the end.
        if (ownsObserver) {
            BottomTabManager.getInstance().removeObserver();
            onCleanup();
        }
        if (webSession != null) {
            webSession.release();
        }

        // Clearing the queue and all handler callbacks stops pending runNextTask and
        // processNextTask posts from running after destroy.
        if (!this.pendingTasks.isEmpty()) {
            this.pendingTasks.clear();
        }
        if (this.taskHandler != null) {
            taskHandler.removeCallbacksAndMessages(null);
        }
        UserManager.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        ownsObserver = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!consumeBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean consumeBackPress() {
        // The current tab module's fragment is checked; only an AdWebFragment can consume the back
        // press.
        IQfqModule module = tabPager != null ? tabPager.getPageModule(tabPager.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null && module.getFragment() instanceof AdWebFragment) {
            AdWebFragment adWebFragment = (AdWebFragment) module.getFragment();
            WebView bannerView = adWebFragment.getWebView();
            if (bannerView != null) {
                // Web history is walked back first. Without history, a fragment flagged
                // finish-on-back still consumes the press, so the activity stays open.
                if (bannerView.canGoBack()) {
                    bannerView.goBack();
                    return true;
                }
            }
            if (adWebFragment.isFinishOnBack()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that canRunNextTask parked while paused; the same head task runs again,
        // because it was never removed.
        scheduleNext();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    private void onUpdateResult(int result) {
        // Only result 1 queues the one-time SDK step, and only while sdkInited is still false.
        if (result == 1 && !sdkInited) postTask(() -> initSdkOnce());
    }

    public void checkUpdate() {
        // Loads only when no app init is needed, the device service is enabled and the build is
        // not a debug build; the result comes back through onUpdateResult.
        if (!needsAppInit() && ServiceManager.getDeviceService().isEnabled()) {
            if (!ServiceManager.getInstance().getAppConfig().isDebug())
                AdSdk.getAdCallbacks().load(getApplicationContext(), "YOUR_APP_KEY", result -> onUpdateResult(result));
        }
    }

    /**
     * 判断是否可以执行任务
     */
    private boolean canRunNextTask() {
        // Every refusal resets taskState to 0, so the next scheduleNext, from onResume or a new
        // post, can schedule again.
        if (isPaused() || !pageReady || pendingTasks.size() <= 0) {
            taskState = 0;
            return false;
        }
        return true;
    }


    /**
     * 追加一个任务到头部（有任务执行中时排在其后）
     *
     * @param runnable
     */
    public synchronized void postTaskFirst(Runnable runnable) {
        // While a task runs it stays at index 0 until processNextTask removes it, so the new task
        // goes to index 1 behind it. pendingIndex grows by one to keep pointing past the inserted
        // task.
        pendingTasks.add(taskState == 0 ? 0 : 1, runnable);
        if (pendingIndex < 0) {
            pendingIndex = 0;
        }
        pendingIndex++;
        scheduleNext();
    }

    /**
     * 追加一个任务到尾部
     *
     * @param runnable
     */
    public void addTaskAtEnd(Runnable runnable) {
        // No scheduleNext here, so the task waits until another post, onResume or a finished task
        // triggers scheduling.
        pendingTasks.add(runnable);
    }

    /**
     * 在当前插入位置添加一个任务
     *
     * @param runnable
     */
    public synchronized void postTaskAtIndex(Runnable runnable) {
        // When idle or pendingIndex is positive, the task is inserted at pendingIndex clamped to
        // 0..size; for example, pendingIndex 5 with 3 tasks inserts at 3. When busy with
        // pendingIndex at or below 0, it goes to index 1, just behind the running head.
        if (taskState == 0 || pendingIndex > 0) {
            int insertIndex = pendingIndex < 0 ? 0 : pendingIndex > pendingTasks.size() ? pendingTasks.size() : pendingIndex;
            pendingTasks.add(insertIndex, runnable);
        } else {
            pendingTasks.add(1, runnable);
        }

        if (pendingIndex < 0) {
            pendingIndex = 0;
        }
        pendingIndex++;
        scheduleNext();
    }

    /**
     * Runs the head without removing it; the queue stays blocked on this task until it calls
     * goNextPage.
     */
    private void runNextTask() {
        if (!canRunNextTask()) {
            return;
        }
        Runnable r = pendingTasks.get(0);
        r.run();
    }

    private void processNextTask() {
        // A goNextPage that arrives while no task is in flight (taskState 0) is ignored.
        if (taskState != 1) {
            return;
        }
        // pendingIndex drops along with the removed head, so it keeps its position relative to the
        // remaining tasks; it can go below 0, which the insert methods clamp.
        pendingIndex--;
        if (pendingTasks.size() > 0) {
            pendingTasks.remove(0);
        }
        taskState = 0;
        scheduleNext();
    }

    /**
     * 调度任务，和调度触发，
     */
    public void scheduleNext() {
        if (pendingTasks.size() > 0) {
            //如果队列中存在，修改状态为1
            if (taskState == 0 && pageReady && !isPaused()) {
                taskState = 1;
                // The 200 ms delay runs the head on the main looper after the current work
                // finishes, and canRunNextTask checks the state again at that time.
                taskHandler.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            //如果队列为空，则修改状态为0
            taskState = 0;
        }

    }

    private void onSplashCallback(boolean success) {
        goNextPage();
    }

    public void goNextPage() {
        // Marks the running task as done; removal and the next scheduling happen 100 ms later on
        // the handler.
        taskHandler.postDelayed(() -> processNextTask(), 100);
    }

    private void initSdkOnce() {

        // The static flag is set before the risk screen opens; goNextPage runs in either case, so
        // the queue moves on even on a later call.
        if (!sdkInited) {
            sdkInited = true;
            RiskActivity.showAliRisk(activityRef.get());
        }
        goNextPage();
    }

    @Override
    public boolean openTabByKey(String key) {
        boolean b = super.openTabByKey(key);
        // Fallback for this key when the base class cannot open it: a page is opened at the
        // analytics app key plus the lucky-game path, and true is reported as handled.
        if (!b && !TextUtils.isEmpty(key) && "qfq_web_draw_packet".equals(key)) {
            ServiceManager.getAnalyticsService().initialize(activityRef.get(), new event.EventMessage().setUrl(ServiceManager.getAnalyticsService().getAppKey() + "game/lucky")
                    .setColor("#f76a1a").setShowTitleBar(false));
            return true;
        }
        return b;
    }

    private void onUserResult(ApiResponse<UserTaskInfo> response) {
        // The account comes from response.ext and the task info from response.model; with a null
        // response both are passed as null to onUserLoaded.
        UserAccount info = (response == null) ? null : response.ext;
        if (info != null) {
            ServiceManager.getAccountService().setCurrentUser(new app.user.UserSession(
                    info.getSystime(), info.getTs(),
                    info.getToken(), info.getLtype(), info.getUid(),
                    info.getSc(), info.getCoin(), info.getToday(), info.getCash()));
        }
        onUserLoaded(info, response != null ? (UserTaskInfo) response.model : null);
    }

    public void onUserLoaded(UserAccount user, UserTaskInfo info) {
    }

    /**
     * Registered in onFinish and unregistered in onDestroy; while registered, it sees every
     * activity created in the application.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new SimpleActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            checkSplashIntent(activity);
        }
    };

    public void checkSplashIntent(Activity activity) {
        // Ads must be enabled and the activity non-null. Only a SplashActivity whose intent code
        // is splash2 or splash2_backup triggers the second ad fetch.
        if (!isAdReady())
            return;
        if (activity == null)
            return;
        String code = "";
        if (activity.getIntent() != null)
            code = activity.getIntent().getStringExtra("code");
        // The literal-first equals handles a null code extra from getStringExtra.
        if ("splash2".equals(code) || "splash2_backup".equals(code)) {
            if (activity instanceof SplashActivity) {
                ServiceManager.getConfigService().fetchConfig(object -> {
                    showSplash2Ad(object);
                });
            }
        }
    }

    public boolean isAdReady() {
        return ServiceManager.getDeviceService().isEnabled();
    }

    public boolean isAdEnabled() {
        return ServiceManager.getDeviceService().isEnabled();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    private void showSplash2Ad(JSONObject object) {
        // The second ad needs afterSplash2ad, but its type is read from afterSplashadType. The
        // ConfigManager listener's onFinish queues the matching ad as a task, and its success and
        // failure paths call goNextPage to release that task. The activity service is also asked
        // to show the ad directly.
        if (object != null && object.optBoolean("afterSplash2ad")) {
            boolean interaction = "interaction".equals(object.optString("afterSplashadType"));
            ConfigManager.getInstance().addListener(new AdControllerListener() {
                @Override
                public void onFinish(int result) {
                    if (interaction) {
                        postTask(() -> showInteraction2());
                    } else {
                        postTask(() -> showFullscreen2());
                    }
                }

                @Override
                public void onShow(String event, String msg, String data) {
                }

                public void onSuccess(boolean success) {
                    onDone(success);
                }

                public void onError(boolean success, String error) {
                    onFailed(success, error);
                }

                private void showFullscreen2() {
                    ServiceManager.getAdService().showSplash(new app.reward.RewardPopupBuilder(activityRef.get())
                            .setDescription("splash2_fullscreen").setShowIcon(false), new InnerResponseForwarder(this));
                }

                private void showInteraction2() {
                    ServiceManager.getAdService().showInterstitialAd(new app.reward.RewardPopupBuilder(activityRef.get())
                            .setDescription("splash2_interaction").setShowIcon(false), new AdControllerForwarder(this));
                }

                private void onFailed(boolean interaction, String error) {
                    goNextPage();
                }

                private void onDone(boolean interaction) {
                    goNextPage();
                }
            });
            if (interaction)
                ServiceManager.getActivityService().showInterstitial(activityRef.get(), "splash2_interaction");
            else
                ServiceManager.getActivityService().showSplash(activityRef.get(), "splash2_fullscreen");
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null)
            return;
        // Push handling runs only when the push app id meta-data is present and the startup
        // provider lists the push initializer.
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID")))
            return;
        boolean hasGetuiInit = false;
        try {
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            // getProviderInfo throws when the provider is not declared; the catch leaves
            // hasGetuiInit false, so the method returns below.
            ProviderInfo providerInfo = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                hasGetuiInit = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!hasGetuiInit) {
            return;
        }
        String msg = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(msg)) {
            try {
                // The payload is expected as Base64 of a JSON object; a switchTab actionType hands
                // actionValue to BottomTabManager. Bad Base64 or JSON is only logged.
                byte[] payload = Base64.decode(msg, Base64.DEFAULT);
                msg = new String(payload);
                JSONObject jsonObject = new JSONObject(msg);
                if ("switchTab".equals(jsonObject.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        //点击通知的时候
        String tag = "payload = " + msg;
        try {
            // Click feedback runs only when a gtaction extra exists. The push SDK is reached by
            // reflection, so a missing class or method ends in the catch below.
            String actionId = intent.getStringExtra("gtaction");
            tag = "sendFeedbackMessage onclick actionId:" + actionId;
            if (!TextUtils.isEmpty(actionId)) {
                Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");

                Object manager = getInstanceMethod.invoke(null);
                String taskId = intent.getStringExtra("gttask");

                String messageid = intent.getStringExtra("gtmessageid");

                // Without a message id, one is built as the hex MD5 of the task id, client id and
                // a dash-free random UUID; BigInteger.toString(16) drops leading zeros, so it can
                // be shorter than 32 characters. When an id is present, a click statistic is sent
                // instead.
                if (TextUtils.isEmpty(messageid)) {
                    Method getClientIdMethod = pushManagerClass.getMethod("getClientid", Context.class);
                    String clientID = (String) getClientIdMethod.invoke(manager, getApplicationContext());
                    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                    messageid = taskId + clientID + uuid;
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] byteArray = digest.digest(messageid.getBytes(StandardCharsets.UTF_8));
                    messageid = new BigInteger(1, byteArray).toString(16);
                } else {
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击")
                            .params("messageid", messageid).send();
                }

                tag = "[taskid:%s, gtaction:%s, msgId:%s]";
                String.format(tag, taskId, actionId, messageid);
                if (actionId != null) {
                    int i = -1;
                    // A non-numeric gtaction throws NumberFormatException, which the outer catch
                    // handles, so no feedback is sent.
                    i = Integer.parseInt(actionId);
                    // [1]调用发送点击反馈消息接口
                    Method sendFeedUpMsgMethod = pushManagerClass.getDeclaredMethod("sendFeedbackMessage",
                            Context.class, String.class, String.class, int.class);
                    boolean feedResult = (boolean) sendFeedUpMsgMethod.invoke(manager,
                            getApplicationContext(), taskId, messageid, i);
                    tag = "sendFeedbackMessage onclick result:" + feedResult;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }

    /**
     * Four permission titles with empty descriptions; onFinish passes the list to
     * PermissionActivity.
     */
    public List<TitledText> getPermissionList() {
        List<TitledText> list = new ArrayList<>();
        list.add(new TitledText("管理文件存储授权", ""));
        list.add(new TitledText("手机电话权限", ""));
        list.add(new TitledText("地理位置权限", ""));
        list.add(new TitledText("日历权限", ""));
        return list;
    }

    /**
     * Public entry points that route splash and ad outcomes into the private handlers; the result
     * handlers advance the queue.
     */
    public void onSplashPrepared(boolean animFromLeft, boolean isActivityJump) {
        prepareSplash(animFromLeft, isActivityJump);
    }

    public void onSplashResult(boolean success) {
        onSplashCallback(success);
    }

    public void onAdResult(boolean success, String error) {
        onAdCallback(success, error);
    }

    public void onCleanup() {
    }

    /**
     * Ignores all of its arguments and always returns the same constant.
     */
    public static double logTrace(boolean a, boolean b, int c, int d) {
        return 0.3696679906397148;
    }
}
