/*
 * Hosts the home screen: it waits for a splash flow, then builds a ModulePagerView of tabs inside
 * the layout and runs reward, install-reminder and stay-timer logic around it. onCreate calls
 * initViews, which hides the content and registers with ConfigManager. The splash then calls
 * onShow and/or onFinish, either of which reaches showHomeContent and setupTabs. One main-thread
 * Handler drives two loops: pollTask walks pendingApps to prompt for downloads that are still not
 * installed, and pollRunnable fires after 60 s of summed foreground time to open the reward
 * screen, whose result returns in onActivityResult. Subclasses give the layout and switch features
 * on or off through the boolean hook methods.
 */
package app.core.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ad.launch.AdManager;
import app.checkin.CheckinActivity;
import app.checkin.VideoRewardActivity;
import app.core.home.config.TabClickConfig;
import rewarddialog.RewardResultDialogActivity;
import app.login.SdkManager;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.download.model.DownloadRecordList;
import app.download.model.DownloadRecord;
import app.net.request.RequestBuilder;
import app.net.request.RequestBuilder.JsonCallback;
import app.process.ConfigManager;
import app.splash.SplashActivity;
import ad.view.ModulePagerView;

import org.json.JSONException;
import org.json.JSONObject;

import adrequest.AdRequest;

import ads.AdListener;
import ads.AdUtils;
import ads.PopWindowLocator;

import ad.nativeui.AdViewConfig;
import ad.nativeui.MessageListener;
import ad.nativeui.RewardDialogConfig;

import callback.UrlHelper;

import app.ads3.ReceiverCompat;

import splash.SplashListener;

import upgrade.UpgradeManager;

import app.ads4.AdSdk;

import stats.StatsReporter;

import api.ApiEndpoints;
import user.UserManager;

import app.push.AdSizeUtils;
import app.push.ApkInstaller;
import app.push.AppInfoHelper;
import app.push.ScreenStateHelper;
import app.push.ToastUtils2;
import app.push.WebPageNavigator;

import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getLayoutId. As a SplashListener it gets onShow and onFinish from the
 * splash that refreshLoginState starts.
 */
public abstract class BaseHomeActivity extends FragmentActivity implements SplashListener {
    private static final String TAG = BaseHomeActivity.class.getSimpleName();

    /**
     * Null until setupTabs runs, and each setupTabs call replaces it with a new instance, so
     * callers check it for null first.
     */
    public ModulePagerView tabPager;
    /**
     * The layout's root ViewGroup, or android.R.id.content itself when there is none. It is hidden
     * during the splash, shown afterwards, and is the pager's parent.
     */
    private ViewGroup contentContainer;
    /**
     * Set once by reportHomeShown. onResume starts the stay timer and the user-info refreshes only
     * after it is true.
     */
    public boolean hasSentHomeStats;
    /**
     * Lets onResume tell the resume right after onCreate apart from later returns to the activity.
     */
    public boolean firstResume = true;
    /**
     * Becomes true in onFinish, and reportHomeShown does nothing until then.
     */
    private boolean canAutoShow;
    private boolean skipNextCheck;
    private boolean autoRefreshEnabled = true;
    /**
     * A value of 0 means no timestamp is set: schedulePoll then posts with no delay. doFirstReward
     * sets it back to 0 when its request ends.
     */
    public long lastResumeTime;
    /**
     * Foreground time summed over each onPause since the last onPollTimeout, compared against the
     * 60 s period.
     */
    private long accumulatedStayMs;
    /**
     * Every delayed task here runs on the main thread, so the fields they touch are not shared
     * across threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The install-reminder runnable. It is created once and posted again after each round.
     */
    private Runnable pollTask;
    /**
     * The stay-timer runnable. It is created lazily by schedulePoll and removed by cancelPoll.
     */
    private Runnable pollRunnable;
    /**
     * Downloads still waiting for a prompt. It is refilled from each server response and drained
     * one entry at a time by checkPendingInstalls.
     */
    private List<DownloadRecord> pendingApps;
    private FinishBroadcast exitReceiver;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * While this is false and allowSecureWindow is true, onWindowAttributesChanged forces
     * FLAG_SECURE. ScreenStateHelper updates it after onFinish.
     */
    private boolean allowSecureFlag = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the task's root instance is kept. A second copy on top finishes at once, with no
        // views built and no receiver registered.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initViews(savedInstanceState);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup container = findViewById(android.R.id.content);
        // Uses the inflated layout's root when it is a ViewGroup, so tabs are added beside the
        // layout's own views rather than into the bare content frame.
        if (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }
        if (contentContainer == null) {
            contentContainer = container;
        }
        // Registers this activity as splash listener and starts the splash. onShow later
        // reveals the content.
        refreshLoginState();
        // The content stays hidden until the splash flow has finished
        contentContainer.setVisibility(View.INVISIBLE);
        // Registered here and removed in onDestroy. The receiver exists only when onCreate got
        // this far.
        registerExitReceiver();
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Only the reminder loop is cancelled here. The stay timer is already removed in onPause,
        // and posted reloadList calls stop at the isDestroyed check.
        if (pollTask != null && handler != null) {
            handler.removeCallbacks(pollTask);
        }
        super.onDestroy();
    }

    public void loadThreeDayNoInstallList() {
        // Guards both the first call and every later reload posted by the reminder loop, so the
        // loop stops with the activity.
        if (isDestroyed() || isFinishing())
            return;
        // Fetches downloads from the last three days that are not yet installed. Errors are
        // ignored, which ends the reminder loop.
        PopWindowLocator.getPopWindow().requestVideo(null, "GetThreeDayNoInstallList", null,
                new AdListener.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String json = null;
                            if (response != null) {
                                json = response.toString();
                            }
                            ApiResponse<DownloadRecordList> resp = (ApiResponse<DownloadRecordList>) QfqStringUtil.fromJson(json,
                                    new TypeToken<ApiResponse<DownloadRecordList>>() {}.getType());
                            // A non-zero status or a missing model returns without posting
                            // anything, so no further reload happens from this response.
                            if (resp == null || resp.status != 0 || resp.model == null) {
                                return;
                            }
                            List<DownloadRecord> list = resp.model.list;
                            // Fall back to 180 seconds when the server sends no interval
                            if (resp.model.awakenSeconds == 0) {
                                resp.model.awakenSeconds = 180;
                            }
                            // Example: awakenSeconds 0 becomes 180, which gives 180000 ms. A value
                            // of 300 gives 300000 ms.
                            int delayMs = resp.model.awakenSeconds * 1000;
                            if (list != null && !list.isEmpty()) {
                                // Walks backwards so that remove(i) does not shift the entries not
                                // yet visited.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    if (ApkInstaller.isPackageInstalled(
                                            getApplicationContext(), list.get(i).Package)) {
                                        list.remove(i);
                                    }
                                }
                                if (list.size() > 0) {
                                    if (pendingApps == null) {
                                        pendingApps = new ArrayList<>();
                                    }
                                    // The new list replaces any entries left over from an earlier
                                    // round instead of adding to them.
                                    pendingApps.clear();
                                    pendingApps.addAll(list);
                                    // The lambda keeps the delayMs of the first response that
                                    // creates it. Later responses reuse the same pollTask, so the
                                    // interval between its rounds stays fixed after that.
                                    if (pollTask == null) {
                                        pollTask = () -> checkPendingInstalls(delayMs);
                                    }
                                    handler.postDelayed(pollTask, delayMs);
                                }
                            }
                            // When nothing waits for a prompt, the list is fetched again after the
                            // same delay, which keeps the reload loop alive.
                            if (pendingApps == null || pendingApps.isEmpty()) {
                                handler.postDelayed(() -> reloadList(), delayMs);
                            }
                        } catch (Exception ignored) {}
                    }

                    @Override
                    public void onErrorResponse(String err) {
                    }
                });
    }

    private void reloadList() {
        loadThreeDayNoInstallList();
    }

    // Promotes at most one not yet installed app per round; every visited entry leaves the list
    private void checkPendingInstalls(int nextDelay) {
        if (isDestroyed() || isFinishing()) return;
        // In the background the round is put off by a full interval, and no entries are used up.
        if (!AppInfoHelper.isAppInForeground(getApplicationContext())) {
            handler.postDelayed(pollTask, nextDelay);
            return;
        }
        boolean notifiedThisRound = false;
        try {
            Iterator<DownloadRecord> iterator = pendingApps.iterator();
            while (iterator.hasNext() && !notifiedThisRound) {
                DownloadRecord app = iterator.next();
                if (!ApkInstaller.isPackageInstalled(getApplicationContext(), app.Package)) {
                    notifiedThisRound = true;
                    AdRequest adRequest = new AdRequest();
                    adRequest.name = app.Name;
                    adRequest.fileAddress = app.File_Address;
                    adRequest.packageName = app.Package;
                    // The ad outcome comes back through onRewardAdResult, which may bring the next
                    // round forward.
                    AdUtils.loadRewardAd(this, adRequest, result -> onRewardAdResult(result));
                }
                iterator.remove();
            }
            // Reloads only when the list ran out and no prompt was shown. Example: with [A
            // installed, B not], round one drops A, prompts for B, removes B and posts again.
            // Round two finds the list empty with no prompt, so it reloads.
            if (!notifiedThisRound && pendingApps.isEmpty()) {
                handler.postDelayed(() -> reloadList(), nextDelay);
            } else {
                handler.postDelayed(pollTask, nextDelay);
            }
        } catch (Exception ignored) { }
    }

    // A result of -1 runs the next check right away
    private void onRewardAdResult(int result) {
        if (result == -1) {
            // The pending delayed run is removed first so the immediate post does not cause two
            // rounds.
            handler.removeCallbacks(pollTask);
            handler.post(pollTask);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the reward screen that onPollTimeout opens with
        // REQUEST_CODE_REWARD.
        if (requestCode != REQUEST_CODE_REWARD || resultCode != RESULT_OK)
            return;
        if (data == null)
            return;
        // A rejected reward only raises resultFlag, the same signal the other end points of the
        // reward flow send.
        boolean reject = data.getBooleanExtra("reject", false);
        if (reject) {
            UserManager.getInstance().resultFlag.setValue(true);
            return;
        }
        float rewardCount = data.getFloatExtra("count", 0);
        String rewardUnit = data.getStringExtra("unit");
        // The video step is posted 2 s later, after VideoRewardActivity and the feed have been
        // launched below.
        handler.postDelayed(() -> showRewardVideo(rewardCount, rewardUnit), 2000);
        Intent i = new Intent(BaseHomeActivity.this, VideoRewardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Example: count 2.5 with unit "g" gives "+2.5g". Locale.ENGLISH keeps the decimal point
        // as a dot.
        i.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", rewardCount, rewardUnit));
        startActivity(i);

        CheckinActivity.openFeed(BaseHomeActivity.this);
    }

    public static final int REQUEST_CODE_REWARD = 70;

    private void showRewardVideo(float rewardCount, String rewardUnit) {
        CheckinConfig userInfo = UserManager.getInstance().getUserInfoLiveData().getValue();
        // Users with isNoVideo4NewCommer skip the video and go straight to the DoFirst request.
        if (userInfo != null && userInfo.isNoVideo4NewCommer()) {
            doFirstReward(rewardCount, rewardUnit);
        } else {
            // Missing user info falls back to the non-fullscreen reward ad.
            boolean fullscreen = userInfo != null && userInfo.isShowFullScreenVideo();
            AdViewConfig adViewConfig = new AdViewConfig()
                    .setTitle(fullscreen ? "np_fullscreen" : "np_reward")
                    .setDisplayMode(fullscreen)
                    .setClickable(false);
            AdManager.loadVideoAd(this, adViewConfig, new MessageListener() {
                // Keeps the value from onMessage so onResponse can send it with setMemberFlag. It
                // stays null if onMessage never fires.
                public String message;

                @Override
                public void onResponse(boolean result, String pkg) {
                    if (result) {
                        doFirstReward(rewardCount, rewardUnit);
                    } else {
                        UserManager.getInstance().resultFlag.setValue(true);
                    }
                    // The member flag is sent only when the current stats page is npVideo.
                    if (TextUtils.equals("npVideo", StatsReporter.getCurrentPage())) {
                        setMemberFlag(pkg, message);
                    }
                }

                @Override
                public void onMessage(String pkg) {
                    message = pkg;
                    AdSizeUtils.showFeedAd(BaseHomeActivity.this, "np_award_feed");
                }
            });
        }
    }

    public void doFirstReward(float rewardCount, String rewardUnit) {
        // On success it shows the reward dialog, whose close raises resultFlag. An error raises
        // resultFlag directly, and onFinish always clears lastResumeTime.
        RequestBuilder.newPost()
                .setBaseUrl(ApiEndpoints.getBaseUrl())
                .setEndpoint("Home/DoFirst")
                .execute(new JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        int coin = 0;
                        try {
                            // A missing coin field is logged and the stats report 0 coins.
                            coin = data.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(BaseHomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        RewardDialogConfig dialogConfig = new RewardDialogConfig()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setCloseTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", rewardCount))
                                .setRewardUnit(rewardUnit)
                                .setNoCache(true);
                        RewardResultDialogActivity.show(BaseHomeActivity.this, dialogConfig, "newcomer_rewarad_success", result -> {
                            UserManager.getInstance().resultFlag.setValue(true);
                        });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError2(String message) {
                        super.onError2(message);
                        UserManager.getInstance().resultFlag.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // With 0 kept, onResume leaves it alone and schedulePoll posts with no
                        // delay, so onPollTimeout runs on the next resume and sets a real
                        // timestamp again.
                        lastResumeTime = 0;
                    }
                });
    }

    @Override
    public void onFinish(int checkedId) {
        // onShow has already called showHomeContent and set this flag, so one tab change
        // skips the second setupTabs. The flag is then cleared.
        if(!skipNextCheck) {
            showHomeContent();
        }
        skipNextCheck = false;
        canAutoShow = true;
        if (tabPager != null) {
            // Home stats are sent only once the pager has pages. onAuthChanged tries again after
            // modules load.
            if (tabPager.getPageSize() > 0) {
                reportHomeShown();
            }
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (needsSplashCheck()) {
            loadThreeDayNoInstallList();
        }
        // Binding the share code is put off 200 ms after the home content is set up.
        handler.postDelayed(this::initAppSdk, 200);
        if (needsAppInit()) {
            AdSdk.getAdCallbacks().cancel(getApplicationContext(), "YOUR_APP_ID");
        }
        if (allowSecureWindow()) {
            // The helper reports through setAllowSecureFlag, and onWindowAttributesChanged reads
            // that value.
            ScreenStateHelper.syncScreenStatus(getWindow().getAttributes(), this::setAllowSecureFlag);
        }
    }

    public void setMemberFlag(String context, String content) {
        // An empty first argument, or a subclass that keeps needsMemberFlag false, sends nothing.
        if (TextUtils.isEmpty(context) || !needsMemberFlag())
            return;
        RequestBuilder.post(ApiEndpoints.getBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(context) ? "" : context,
                        TextUtils.isEmpty(content) ? "" : content))
                .execute(new JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * Called by onTabClickConfig each time the click counter reaches the configured interval. It
     * is empty here so subclasses can override it.
     */
    public void onTabClickLimit() {
    }

    public void onPrivacyResult(boolean result) {
        onAuthChanged(result);
    }

    /**
     * A granted result binds the user, loads the tab modules and tries the home stats. setupTabs
     * must have run, since tabPager has no null check here.
     */
    private void onAuthChanged(boolean result) {
        if (result) {
            UserManager.getInstance().bindActivity(this);
            tabPager.loadModules(this);
            reportHomeShown();
        }
    }

    private void onTabSelected(int position) {
        onTabReselected(position);
    }

    public void onTabReselected(int checkedId) {
        // Runs on every tab change. The click-config listener is registered only once the pop
        // window is ready.
        KeyboardUtils.hideSoftInput(this);
        if (PopWindowLocator.getPopWindow().isReady()) {
            StatsReporter.setTabClickListener(this::onTabClickConfig);
        }
    }

    /**
     * Counts tab clicks since onTabClickLimit last fired.
     */
    private int tabClickCount;

    /**
     * Example: an interval of 3 calls onTabClickLimit on the 3rd, 6th and later clicks, resetting
     * the count each time. A null config or an interval of 0 counts nothing.
     */
    private void onTabClickConfig(TabClickConfig config) {
        if (config != null) {
            int submitInterval = config.getTabClickInterval();
            if (submitInterval > 0) {
                tabClickCount++;
                if (tabClickCount >= submitInterval) {
                    tabClickCount = 0;
                    onTabClickLimit();
                }
            }
        }
    }

    private void setupTabs() {
        // Each call makes a new pager and removes earlier ModulePagerView children before adding
        // it, so showHomeContent can run again without piling up pagers.
        tabPager = new ModulePagerView(this);
        final int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View childAt = contentContainer.getChildAt(i);
                if (childAt instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        // -1 is MATCH_PARENT for both width and height.
        tabPager.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        contentContainer.addView(tabPager);
        SdkManager.getInstance().addCallback(new UrlHelper(this));
    }

    @Override
    public void onShow(String tag, String content, String from) {
        skipNextCheck = true;
        // A member flag is sent from the splash only when the current stats page is splash.
        if (TextUtils.equals("splash", StatsReporter.getCurrentPage())) {
            setMemberFlag(content, from);
        }
        showHomeContent();
    }

    /**
     * Reached from onShow or onFinish. Each call rebuilds the pager, which is why onShow sets
     * skipNextCheck.
     */
    public void showHomeContent() {
        setupTabs();
        contentContainer.setVisibility(View.VISIBLE);
        // Posted to the container's queue so it runs after the visibility change has been handled.
        contentContainer.post(this::clearWindowBackground);
        if (shouldShowSplash()) {
            UserManager.getInstance().checkInitState(this);
        }
        UpgradeManager.getInstance().checkUpgrade(this, false);
    }

    private void initAppSdk() {
        SdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    private void clearWindowBackground() {
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Hook: when true, showHomeContent asks UserManager to check the init state.
     */
    public boolean shouldShowSplash() {
        return true;
    }


    /**
     * Hook: when true, onFinish starts the three-day install-reminder loop.
     */
    public boolean needsSplashCheck() {
        return false;
    }

    /**
     * Hook: when true, onFinish calls cancel on the ad callbacks.
     */
    public boolean needsAppInit() {
        return false;
    }

    /**
     * Hook: when false, the secure-window sync is skipped and FLAG_SECURE is never forced.
     */
    public boolean allowSecureWindow() {
        return true;
    }
    /**
     * Called from initViews, and again from onResume while the content is still hidden. Each call
     * hands this activity to addListener and starts the default splash.
     */
    public void refreshLoginState() {
        ConfigManager.getInstance().addListener(this);
        ConfigManager.startDefaultSplash(this);
    }

    /**
     * Returns true after switching to an existing tab other than the current one, or after opening
     * one of the three web games. Asking for the tab already shown falls through to the web
     * lookup.
     */
    public boolean openTabByKey(String tab) {
        if (tabPager != null) {
            int position = tabPager.getModulePosition(tab);
            if (position >= 0 && position < tabPager.getPageSize()
                    && position != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(position);
                return true;
            }
        }
        // Game pages that are no tab open in a web page
        EventMessage message = new EventMessage();
        // Each game key gets its own web path, colour and hidden title bar. The turntable sets no
        // title.
        if ("qfq_web_idiom".equals(tab)) {
            message.setTitle("猜成语")
                    .setUrl(ApiEndpoints.getWebBaseUrl() + "game/idiom")
                    .setColor("#4e01d3")
                    .setShowTitleBar(false);
        } else if ("qfq_web_scrapcard".equals(tab)) {
            message.setTitle("刮刮卡")
                    .setUrl(ApiEndpoints.getWebBaseUrl() + "game/scratchcard")
                    .setColor("#f76a1a")
                    .setShowTitleBar(false);
        } else if ("qfq_web_lucky_turntable".equals(tab)) {
            message.setUrl(ApiEndpoints.getWebBaseUrl() + "game/turntable")
                    .setColor("#ffffff")
                    .setShowTitleBar(false);
        }
        if (!TextUtils.isEmpty(message.getUrl())) {
            WebPageNavigator.openPage(this, message);
            return true;
        }
        return false;
    }

    /**
     * Switches to the page whose URL matches tag, even when it is already the current page. It
     * returns false before the pager exists or when it has no pages.
     */
    public boolean openPageByName(String tag, String url) {
        if (tabPager == null || tabPager.getPageSize() == 0)
            return false;
        int position = tabPager.findPositionByUrl(tag);
        if (position != -1) {
            tabPager.setCurPage(position);
            return true;
        }
        return false;
    }

    public void reportHomeShown() {
        // Sent at most once per activity. Calls made before the first onFinish are dropped,
        // not deferred.
        if (canAutoShow && !hasSentHomeStats) {
            hasSentHomeStats = true;
            // Clears the stored first-launch flag together with the one-time home stats event.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }


    /**
     * Hook: when true, onResume refreshes user info after the home stats have been sent.
     */
    public boolean shouldCheckUpdate() {
        return true;
    }

    /**
     * Hook: setMemberFlag sends nothing while this stays false.
     */
    public boolean needsMemberFlag() {
        return false;
    }

    /**
     * Hook: when true, onResume also syncs user info.
     */
    public boolean needsLoginCheck() {
        return false;
    }

    /**
     * Returns the module of the selected tab, or null before setupTabs has run.
     */
    public IQfqModule currentTabPage() {
        if (tabPager != null) {
            return tabPager.getPageModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * Enabling schedules the remaining part of the period. Disabling only removes the pending run
     * and keeps accumulatedStayMs.
     */
    public void setAutoRefresh(boolean enabled) {
        autoRefreshEnabled = enabled;
        if (autoRefreshEnabled) {
            schedulePoll();
        } else {
            cancelPoll();
        }
    }

    public void enableAutoRefresh() {
        setAutoRefresh(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelPoll();
        // Time is added at each pause, so several short visits add up toward the 60 s period.
        accumulatedStayMs += System.currentTimeMillis() - lastResumeTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A value of 0 is kept so that the next schedulePoll still uses a delay of 0.
        if (lastResumeTime != 0) {
            lastResumeTime = System.currentTimeMillis();
        }
        // On later resumes, hidden content means the splash did not finish, so the splash is
        // started again unless SplashActivity is showing.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE) {
            if(!SplashActivity.splashShowing) {
                refreshLoginState();
            }
        }
        firstResume = false;
        // Nothing below runs before reportHomeShown has fired, so the stay timer waits for the
        // home screen to appear.
        if(hasSentHomeStats) {
            if (autoRefreshEnabled) {
                schedulePoll();
            }
            if (shouldCheckUpdate()) {
                UserManager.getInstance().refreshUserInfo();
            }
            if (needsLoginCheck()) {
                UserManager.getInstance().syncUserInfo();
            }
        }
    }

    private void onPollTimeout() {
        // Opens the reward screen, whose result returns with REQUEST_CODE_REWARD, then starts a
        // full new 60 s period.
        UserManager.getInstance().startRewardActivity(this, REQUEST_CODE_REWARD);
        accumulatedStayMs = 0;
        lastResumeTime = System.currentTimeMillis();
        schedulePoll();
    }

    private void cancelPoll() {
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    private void schedulePoll() {
        cancelPoll();
        if (pollRunnable == null) {
            pollRunnable = this::onPollTimeout;
        }
        // Remainder of the 60 s period, minus the time already spent on screen
        long stayMs = lastResumeTime != 0 ? Math.max(0, 60000L - accumulatedStayMs) : 0;
        // Example: 45 s summed gives a 15000 ms delay, 70 s gives 0, and a zero lastResumeTime
        // also gives 0.
        handler.postDelayed(pollRunnable, stayMs);
    }

    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        exitReceiver = new FinishBroadcast(this);
        ReceiverCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            // Null when onCreate finished early, so no unregister is tried for a receiver that was
            // never registered.
            unregisterReceiver(exitReceiver);
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Block screenshots while the secure flag may not be lifted
        if (allowSecureWindow() && !allowSecureFlag && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            // Changes the params before the super call's result is applied, so the window keeps
            // FLAG_SECURE even when another call clears it.
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    /**
     * Finishes the activity with no transition on EXIT_APP. The WeakReference keeps the registered
     * receiver from holding the activity reachable.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        private final WeakReference<Activity> activityRef;

        public static final String ACTION_EXIT_APP = "EXIT_APP";

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // A second press within 1000 ms sends the whole task to the back instead of finishing the
        // activity. A slower press shows the toast again.
        if (curTime - lastBackPressTime > 1000) {
            ToastUtils2.showShortToast(this, "再按一次退出");
            lastBackPressTime = curTime;
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Callback target for ScreenStateHelper. It takes effect at the next window attribute change.
     */
    private void setAllowSecureFlag(boolean allowSecureFlag) {
        this.allowSecureFlag = allowSecureFlag;
    }
}
