/*
 * Runs a splash screen that subclasses finish by supplying orientation and the hooks
 * onSplashReady, onWxLoginChanged and onPrivacyAccepted. onCreate binds the views, sets up the
 * WeChat login button and, once PrivacyActivity.startIfNeeded returns true, calls loadSplash.
 * loadSplash registers a login listener with SdkManager, may start SDK init, and animates a
 * progress bar from 1 to 99 over a configurable timeout. A login result arrives through
 * onLoginResult and is handled on the UI thread. Success hands the container to
 * ConfigManager.showSplash, which finishes the activity. If the animation runs out instead, the
 * progress row becomes a retry button that bumps reloadCount and calls loadSplash again.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import ads.AdUtils;
import app.bridge.wrapper.DelegatingListener;
import splash.SplashListener;
import app.core.base.R;
import app.login.SdkManager;
import app.sdk.core.privacy.PrivacyActivity;
import app.process.SplashConfig;
import app.process.ConfigManager;
import app.push.AppStarter;
import app.push.ToastUtils2;
import app.settings3.StateCallback;
import app.settings3.WebConfigStore;
import app.wechat.WXApiHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Fallback animation length in milliseconds, used when the config is null or its timeout is
     * zero or negative.
     */
    private static final long DEFAULT_LOAD_TIMEOUT = 15000;

    public final String TAG = "QfqSplashActivity";
    /**
     * Static, so it is shared by every instance: onCreate sets it and onDestroy clears it, and
     * whichever instance is destroyed first clears it for all.
     */
    public static boolean splashShowing = false;

    public ViewGroup splashContainer;
    public ValueAnimator progressAnimator;
    /**
     * Taken from the "code" extra and "splash" when that is absent or empty. "splash" picks the
     * progress animation in loadSplash, keeps the container padding in startSplashLoad and makes
     * the last showSplash argument false.
     */
    public String launchCode;

    /**
     * Set by a successful login result and never reset here; when the animation ends, a true value
     * stops the load-error screen.
     */
    private boolean wxLoginPending = false;
    /**
     * Number of retry taps. A value above zero forces SDK init in loadSplash and switches the
     * status text to the retry template.
     */
    private int reloadCount = 0;
    /**
     * One-shot flag: onRetryClick sets it and loadSplash clears it as it re-runs SDK init.
     */
    private boolean retryRequested = false;

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    private StateCallback loginStateListener;
    /**
     * Set by the animator's cancel callback and cleared right after each start. A cancelled run's
     * end callback therefore sees true and shows no error.
     */
    private boolean progressCancelled;

    public SplashActivity() {
        makeKey(-2104627558);
        checkPassed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the splash screen is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Only keys other than back reach the superclass.
        markStep(0.932544966175139, 4930505, false, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * An overriding layout must hold the ids looked up below. Only the login button and privacy
     * checkbox are null-checked, so any other missing id throws when first used.
     */
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTiming(0.9012908044517176, 0.8823241F, false, -5274846958375092740L);
        // Orientation is applied before setContentView, so the layout is inflated for it.
        setRequestedOrientation(getRequestedOrientation());
        splashShowing = true;
        setContentView(getLayoutResId());
        makeKey(-1745357837);
        bindViews();
        launchCode = getIntent() != null ?
            getIntent().getStringExtra("code") : null;

        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        // Loading starts only when startIfNeeded returns true. Otherwise nothing more happens
        // here, and onActivityResult handles request code 70.
        if (PrivacyActivity.startIfNeeded(this)) {
            recordTiming(0.43103586793122106, 0.99538493F, true, -6867928399289918556L);
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        markStep(0.34421583815403145, -1140186009, true, false);
        // Tags the container so it can be found by that tag string.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        makeKey(-1297972955);
        initWxLogin();
    }
    /**
     * needsPrivacyCheck is read before the "login_with_wx_once" preference may enable the config.
     * On the launch that consumes that preference, the checkbox stays hidden and the click handler
     * captures false.
     */
    private void initWxLogin(){
        wxLoginButton = findViewById(R.id.btn_wx_login);
        markStep(0.359006926980737, -1931467781, false, false);
        final boolean privacyCheckNeeded = needsPrivacyCheck();
        final CheckBox privacyCheckBox =  findViewById(R.id.cb_privacy);
        if (privacyCheckNeeded && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            markStep(0.7001015806683377, 412819361, true, false);
            // The lambda captures the privacy flag and checkbox fixed at bind time; later config
            // changes do not affect them.
            wxLoginButton.setOnClickListener(v -> onWechatLoginClick(privacyCheckNeeded, privacyCheckBox, v));
        }
        checkPassed();
        // One-time switch: it enables the login config and then removes the preference, so it acts
        // only once per time it is set.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(),
                "login_with_wx_once")) {
            SdkManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        checkPassed();
        // With login enabled, the top image and container lose their padding.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0,0,0,0);
            findViewById(R.id.splash_container).setPadding(0,0,0,0);
        }
        recordTiming(0.5537091850241587, 0.89133734F, true, 6971886216776918423L);
    }
    /**
     * Step 2 is the in-progress marker. An unticked checkbox returns before the step is set, so
     * the user can tap again; every later branch runs after the step becomes 2.
     */
    private void onWechatLoginClick(boolean privacyCheckNeeded, CheckBox privacyCheckBox, View v) {
        // A login is already in progress.
        if (SdkManager.getInstance().getLoginStep() == 2){
            return;
        }
        markStep(0.28115235178301357, 1936329592, true, true);

        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (privacyCheckNeeded && privacyCheckBox != null && !privacyCheckBox.isChecked()){
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            makeKey(1099715256);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }

        // Set before the app ID, client and closed-account checks, so it stays 2 on those paths
        // unless other code changes it.
        SdkManager.getInstance().updateLoginStep((byte) 2);
        recordTiming(0.30289631927580585, 0.751959F, false, -7584461461005945105L);
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().onInitFailed("未绑定微信APPId");
            ToastUtils2.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            checkPassed();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
        } else if (WXApiHelper
                .getApi(getApplicationContext(),
                        SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            makeKey(-324495356);

            SdkManager.getInstance().onInitFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
        } else {
            recordTiming(0.9373899322513889, 0.2497533F, false, -4393205805144064463L);
            if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                return;
            }
            checkPassed();
            // The button is hidden before the auth request is sent. The progress animation
            // restarts only if none is running, so a running one keeps its position.
            wxLoginButton.setVisibility(View.GONE);
            WXApiHelper.sendAuthRequest(getApplicationContext(),
                    SdkManager.getInstance().getWeChatAppId(getApplicationContext()));

            if (null ==progressAnimator || !progressAnimator.isRunning()) {
                startProgressAnimation();
            }
            recordTiming(0.39000996549405664, 0.6250865F, false, 7823171418483926450L);
        }
    }

    /**
     * The listener is created only once per activity, so retries don't add duplicate SdkManager
     * callbacks. onSplashReady runs on every call, retries included.
     */
    public void loadSplash(boolean reloading) {
        markStep(0.7429463778079309, -147354265, true, false);
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            checkPassed();
            updateUserInfo();
        }
        if (null == loginStateListener) {
            loginStateListener = new DelegatingListener(this);
            recordTiming(0.9133906035635941, 0.488249F, true, -235269544256656343L);
            SdkManager.getInstance().addCallback(loginStateListener);
        }

        // Retries always re-run SDK init; a first load runs it only when isLoginStepValid returns
        // false.
        if (retryRequested || reloadCount > 0) {
            retryRequested = false;
            makeKey(-1494958827);
            SdkManager.getInstance().initSdk(getApplication());
        } else if (!SdkManager.getInstance().isLoginStepValid()){
            checkPassed();
            SdkManager.getInstance().initSdk(getApplication());
        }
        checkPassed();
        onSplashReady();
    }

    /**
     * Cancelling the previous animator fires its cancel callback, which sets progressCancelled.
     * The reset after start clears that flag for the new run.
     */
    private void startProgressAnimation() {
        if (null != progressAnimator) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs 1 to 99, so the bar only reaches 100 in showWxLoginFailed.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = ConfigManager.getInstance().getConfig();
        recordTiming(0.38152535914907404, 0.87853944F, true, -6499732494232806425L);
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On a valid login step the timeout becomes a login-failure display, which acts
                // only when the step is 3.
                if (SdkManager.getInstance().isLoginStepValid()) {
                    showLoginFailedFor(SplashActivity.this);
                    return;
                }
                // ValueAnimator.cancel calls onAnimationCancel before onAnimationEnd, so a
                // cancelled run is flagged here first and skips the error screen.
                if (!isProgressCancelled(SplashActivity.this) && !isWxLoginPending(SplashActivity.this)) {
                    traceTiming(4786949615915808449L, 0.84029144F, 0.19821006F);
                    triggerLoadError(SplashActivity.this);
                }
                traceEnd(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setProgressCancelled(SplashActivity.this, true);
                traceCancel(0.10874611F);
            }

            public static double traceCancel(float factor) {
                return 0.6921369431121351;
            }

            public static boolean traceEnd(boolean flag) {
                return false;
            }

            public static String traceLabel(long stamp, boolean flag, int code, long stamp2) {
                return "gievfvvsh";
            }

            public static double traceTiming(long stamp, float factor, float factor2) {
                return 0.5097925236461185;
            }
        });
        checkPassed();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        long duration = DEFAULT_LOAD_TIMEOUT;
        // Example: a configured timeout of 8000 gives an 8 s run; 0, a negative value or a null
        // config gives 15000.
        if (null != config && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        checkPassed();
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        progressCancelled = false;
    }

    /**
     * Picks one of three status templates: login, first load, or retry. A null config or a config
     * template that doesn't match the arguments throws, and the catch falls back to the built-in
     * text.
     */
    private void updateProgressText(SplashConfig mConfig, ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue(); 
        progressBar.setProgress(value);
        makeKey(1570273749);
        String status;
        if (SdkManager.getInstance().isLoginStepValid()){
            // "微信登录中" reads "WeChat login in progress". This branch alone formats without an
            // explicit locale.
            status = String.format("微信登录中…%d%%", value);
        } else if (reloadCount <= 0) {
            try {
                checkPassed();
                status = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(mConfig.getLoadSplashTips())
                                ? "正在加载资源…%d%%" : mConfig.getLoadSplashTips(), value);
            } catch (Exception e) {
                status = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
            }
        } else {
            makeKey(-1619619937);
            try {
                // The retry template takes two integers, count then percent. Example: reloadCount
                // 2 at value 40 gives "正在重试加载第2次…40%".
                status = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(mConfig.getReloadSplashTips())
                                ? "正在重试加载第%d次…%d%%" : mConfig.getReloadSplashTips(),
                        reloadCount, value);
            } catch (Exception e) {
                makeKey(-457981886);
                status = String.format(Locale.getDefault(),
                        "正在重试加载第%d次…%d%%", reloadCount, value);
            }
        }
        checkPassed();
        statusText.setText(status);
    }

    /**
     * Cancelling the running animator marks the run cancelled, so its end callback does not call
     * this again. The progress row then becomes the retry button.
     */
    private void showLoadError() {
        markStep(0.3327635814484765, 770916036, false, false);
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String loadErrorTip = ConfigManager.getInstance().getConfig().getLoadSplashErrorTips();
        makeKey(-1869852106);
        // An empty configured tip falls back to getDefaultErrorTip, which subclasses may override.
        statusText.setText(TextUtils.isEmpty(loadErrorTip) ? getDefaultErrorTip() : loadErrorTip);
        progressContainer.setOnClickListener(v -> onRetryClick(v));
        checkPassed();
    }
    /**
     * The click listener is removed first so a second tap can't start a second reload. The first
     * retry makes reloadCount 1, which the status text shows.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        markStep(0.5783830411726434, -33359715, false, false);
        retryRequested = true;
        reloadCount++;
        loadSplash(true);
    }

    /**
     * Login outcomes may arrive on any thread; runOnUiThread runs the handler at once when already
     * on the UI thread and posts it otherwise.
     */
    public void onLoginResult(final boolean result) {
        postLoginResult(result);
    }

    private void postLoginResult(final boolean result) {
        runOnUiThread(() -> onWxLoginResult(result));
    }

    /**
     * Success marks the login pending, loads the splash (or calls retryLoad when needsRelogin
     * returns true) and binds the share code. Failure with a valid step hides progress and shows
     * the button again, and at step 3 also shows the retry message. onWxLoginChanged always runs
     * last.
     */
    private void onWxLoginResult(boolean result) {
        if (result) {
            markStep(0.7912417892911078, -1790360092, false, false);
            wxLoginPending = true;
            if (needsRelogin()) {
                retryLoad();
            } else {
                recordTiming(0.15363263713731, 0.53328633F, false, -1246915739507728283L);
                startSplashLoad();
            }
            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            recordTiming(0.16336262518677858, 0.9532751F, true, -8425864052365547164L);
            if (null != wxLoginButton){
                if (SdkManager.getInstance().isLoginStepValid()) {
                    // hideProgress runs before showWxLoginFailed, which makes the row visible
                    // again, so the row stays visible only at step 3.
                    hideProgress();
                    // Step 3 means the WeChat login failed.
                    if (3 == SdkManager.getInstance().getLoginStep()){
                        showWxLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    makeKey(-738074574);

                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        recordTiming(0.3194962913928687, 0.7366242F, true, 1686856838123094942L);
        onWxLoginChanged(result);
    }

    /**
     * Each call adds a new listener to ConfigManager. The listener hides progress when the splash
     * shows, and on finish refreshes user info and closes with a fade.
     */
    private void startSplashLoad() {
        markStep(0.38200774838116025, 1145540833, false, true);

        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        recordTiming(0.021720675191179706, 0.0296036F, true, 1531917055820659486L);
        ConfigManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onShow(String adId, String adSource, String adType) {
                hideProgressFor(SplashActivity.this);
                traceResult(2219377995973895406L, false, 14297425);
                SplashActivity.refreshUserInfo(SplashActivity.this);
            }

            @Override
            public void onFinish(int code) {
                refreshUserInfo(SplashActivity.this);
                traceResult(8799140912180423978L, false, -2132686521);
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static long traceSeed() {
                return 1728207288615710616L;
            }

            public static int traceResult(long stamp, boolean flag, int code) {
                return -1599493805;
            }
        }); 
        makeKey(-1242828727);
        ConfigManager.getInstance().showSplash(this, splashContainer,
                this.launchCode, !"splash".equals(this.launchCode));
    }

    /**
     * Cancels only a running animator, then always hides the row.
     */
    private void hideProgress() {
        if (null != progressAnimator && progressAnimator.isRunning()) {
            recordTiming(0.1019621484970995, 0.34808868F, false, -5033273993863318006L);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Re-checks step 3 because it is also reached from the animation-end path. It fills the bar to
     * 100 and asks the user to tap to retry.
     */
    private void showWxLoginFailed() {
        if (SdkManager.getInstance().getLoginStep() != 3){
            markStep(0.8687246908046428, -1020216993, false, true);
            return;
        }
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        makeKey(-2122938722);
        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Subclass hook, chosen over startSplashLoad only when needsRelogin returns true.
     */
    public void retryLoad() {
        startSplashLoad();
    }

    /**
     * Default false, so a successful login goes straight to startSplashLoad.
     */
    public boolean needsRelogin() {
        return false;
    }

    /**
     * True only when the channel meta-data is exactly "0" and the login config is enabled; a
     * missing value gives false.
     */
    public boolean needsPrivacyCheck() {
        final String channel = QfqSystemUtil.getMetaData(getApplicationContext(),
                "UMENG_CHANNEL");
        return "0".equals(channel)
                && SdkManager.getInstance().getConfig().isEnabled();
    }

    public abstract void onSplashReady();

    public abstract void onWxLoginChanged(boolean success);

    /**
     * Clears the shared flag and cancels the animator before super.onDestroy. The cancel flags the
     * run, so its end callback shows no error on a closing screen.
     */
    @Override
    public void onDestroy() {
        splashShowing = false;
        hideProgress();
        super.onDestroy();
        markStep(0.5385551367934757, -1804950329, false, true);
    }

    /**
     * Static bridge so the anonymous splash listener can reach the private updateUserInfo.
     */
    public static void refreshUserInfo(SplashActivity activity) {
        activity.updateUserInfo();
    }

    /**
     * Acts only with a silent config and a non-empty member id. It shows "【id + turn value】" for
     * 500 ms, then hides it.
     */
    private void updateUserInfo() {
        WebConfigStore config = SdkManager.getInstance().getConfig();
        makeKey(-589703925);
        if (null != config && config.isSilent()) {
            String userInfo = AdUtils.getMemberId();
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }
            checkPassed();
            final TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("【%s + %d】",
                    userInfo, AdUtils.getTurnValue()));
            tvUser.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvUser.setVisibility(View.GONE);
                }
            }, 500);
            
        }
        makeKey(-1650789282);
    }

    /**
     * Left empty, so the system back action never closes the splash.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Text for the load-error row when the config gives none; "加载失败，点击重试" means the load failed
     * and asks the user to tap to retry.
     */
    public String getDefaultErrorTip() {
        return "加载失败，点击重试";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String traceMsg = "onActivityResult[requestCode=" + requestCode
                + ", resultCode=" + resultCode + "]";
        // For request 70, cancelled sends the app-exit broadcast and finishes; OK initialises
        // AppStarter before onPrivacyAccepted. Other result codes and requests do nothing here.
        if (requestCode == 70) {
            final String extra = "resultCode=" + resultCode + "]";
            recordTiming(0.22237551425562085, 0.10301632F, false, 782914474977733200L);
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                makeKey(-133772563);
                AppStarter.init(getApplication());
                onPrivacyAccepted();
            }
        }
        recordTiming(0.1440446313997369, 0.22236025F, true, -6315609996126418099L);
    }

    /**
     * Broadcasts the "EXIT_APP" action before finishing this activity.
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        makeKey(-445580816);
        finish();
    }

    public abstract void onPrivacyAccepted();

    /**
     * Static accessors let the anonymous animator listener read and write private state through an
     * explicit host.
     */
    public static boolean isWxLoginPending(SplashActivity host) {
        return host.wxLoginPending;
    }
    public static void showLoginFailedFor(SplashActivity host) {
        host.showWxLoginFailed();
    }
    public static void hideProgressFor(SplashActivity host) {
        host.hideProgress();
    }
    public static void triggerLoadError(SplashActivity host) {
        host.showLoadError();
    }
    public static boolean isProgressCancelled(SplashActivity host) {
        return host.progressCancelled;
    }
    /**
     * Returns the value it stored.
     */
    public static boolean setProgressCancelled(SplashActivity host, boolean value) {
        host.progressCancelled = value;
        return value;
    }
    public static void recordTiming(double value, float factor, boolean flag, long stamp) {
    }

    public static boolean checkPassed() {
        return true;
    }

    public static String makeKey(int code) {
        return "vtufuyws";
    }

    public static long markStep(double value, int code, boolean flag, boolean flag2) {
        return -2448877699750138232L;
    }
}
