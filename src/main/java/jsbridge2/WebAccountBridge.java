/*
 * Exposes methods to page JavaScript through @JavascriptInterface that open the user settings
 * screen, show rewarded or fullscreen video ads, start a WeChat authorization, report register
 * days, log out, check for upgrades and post a withdraw event. WebView calls these methods off the
 * UI thread. Most entry points therefore hand their work to runOnActivity, which posts it to the
 * held activity's UI thread and drops it if that activity is finishing or destroyed. Ad results
 * and the WeChat bind start are reported to the VideoAdListener given at construction.
 */
package jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import cn.evrizo.z_common.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.ToastUtils;

import ad.launch.AdManager;
import app.login.SdkManager;

import org.json.JSONObject;

import app.wechat.LoginStateHolder;
import app.wechat.WXApiHelper;

import ads.AdUtils;

import callback.VideoAdListener;

import app.webbridge2.WebJsBridge;

import ad.nativeui.RewardVideoListener;

import app.ads3.DeviceUtils;

import app.push.ToastUtils2;

import app.config5.PullUpConfig;

import dialog.ConfirmDialog;

import events.EventMessage;

import org.greenrobot.eventbus.EventBus;

import upgrade.UpgradeManager;

import vch.qqf.common.QfqStatistics;

public class WebAccountBridge extends WebJsBridge {
    /**
     * Receives ad outcomes and the bind-start signal. It may be null, in which case onAdLoaded
     * reports nothing, shows no toast, and doWechatBind skips the signal.
     */
    private VideoAdListener listener;

    public WebAccountBridge(Activity activity, VideoAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * startActivity, getActivity and the validity checks prefer the fragment reference while it is
     * still alive.
     */
    public WebAccountBridge(Fragment fragment, VideoAdListener listener) {
        super(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    @JavascriptInterface
    public void IntentSetting() {
        runOnActivity(activity -> openUserSettings(activity));
    }

    /**
     * Launched through this class's startActivity, so a live fragment starts the screen rather
     * than the activity.
     */
    private void openUserSettings(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void showRewardVideo(final String str, final String str2) {
        runOnActivity(activity -> showRewardAd(str, activity));
    }

    private void showRewardAd(String str, Activity activity) {
        // When ad display is turned off, ensureLoggedIn has already dispatched a failure to the
        // listener, so no ad is loaded.
        if (!ensureLoggedIn()) {
            return;
        }
        // str is the ad code passed to the loader. The closed flag belongs to this one listener
        // instance and turns true only in onVideoComplete. For example, complete followed by a
        // successful response gives onVideoClosed(response, true), while a success without
        // completion gives false.
        AdManager.loadRewardedByCode(getActivity(), str, new RewardVideoListener() {
            private boolean closed = false;

            @Override
            public void onVideoShow() {

            }

            @Override
            public void onVideoComplete() {
                closed = true;
            }

            @Override
            public void onResponse(boolean z, String response) {
                dispatchResult(z, response, closed);
            }
        });
    }

    @JavascriptInterface
    public void showFullscreenVideo(final String str, final String str2) {
        runOnActivity(activity -> showFullscreenAd(str, activity));
    }

    /**
     * Same flow as showRewardAd but loads through loadVideoByCode. The completion flag and result
     * reporting are identical.
     */
    private void showFullscreenAd(String str, Activity activity) {
        if (!ensureLoggedIn()) {
            return;
        }
        AdManager.loadVideoByCode(getActivity(), str, new RewardVideoListener() {
            private boolean closed = false;

            @Override
            public void onVideoShow() {

            }

            @Override
            public void onVideoComplete() {
                closed = true;
            }

            @Override
            public void onResponse(boolean z, String response) {
                dispatchResult(z, response, closed);
            }
        });
    }

    /**
     * Reposts through runOnActivity so the listener and toast run on the UI thread. The result is
     * dropped if the activity is finishing or destroyed.
     */
    private void dispatchResult(boolean z, String response, boolean closed) {
        runOnActivity(activity -> onAdLoaded(z, response, closed, activity));
    }

    private void onAdLoaded(boolean z, String response, boolean closed, Activity activity) {
        if (listener == null) {
            return;
        }
        // On failure the user sees a short retry toast and the listener gets onVideoError. The
        // response and closed flag are not passed on.
        if (z) {
            listener.onVideoClosed(response, closed);
        } else {
            ToastUtils.showShort("加载失败，请稍后重试！");
            listener.onVideoError();
        }
    }

    /**
     * The only check here is DeviceUtils.isAdTurnEnabled(). When it is false, a failure with a
     * null response and no completion is dispatched, so the listener still hears back.
     */
    private boolean ensureLoggedIn() {
        if (!DeviceUtils.isAdTurnEnabled()) {
            dispatchResult(false, null, false);
            return false;
        }
        return true;
    }

    @JavascriptInterface
    public void showVideoAdWithType(int i, String str) {
        showVideoAdWithType(i, str, null);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int i, String str, String str2) {
        // Type 4 maps to the rewarded video and 5 to the fullscreen video. Any other type does
        // nothing and the listener is not notified.
        if (i == 4) {
            showRewardVideo(str, str2);
        } else if (i == 5) {
            showFullscreenVideo(str, str2);
        }
    }

    @JavascriptInterface
    public void bindWechat() {
        bindWechatFlow(true);
    }

    private void bindWechatFlow(boolean forceDialog) {
        runOnActivity(activity -> doWechatBind(forceDialog, activity));
    }

    /**
     * forceDialog is true for bindWechat and false for bindWechatOnly. Both the missing app id
     * case and the case where getApi returns null set the login state to false and send a
     * wechatLogin statistic before stopping. Only the first shows a toast.
     */
    private void doWechatBind(boolean forceDialog, Activity activity) {
        // Signalled before any check, so the listener hears it even when the bind stops early.
        if (listener != null) {
            listener.onVideoLoaded();
        }
        Context applicationContext = activity.getApplicationContext();
        String weChatAppId = SdkManager.getInstance().getWeChatAppId(applicationContext);
        if (TextUtils.isEmpty(weChatAppId)) {
            ToastUtils2.showShortToast(applicationContext, "请联系客服绑定微信APPId");
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WXApiHelper.getApi(applicationContext, weChatAppId) == null) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        // bindWechat first fetches PullUpConfig and may ask for confirmation; bindWechatOnly goes
        // straight to the authorization request.
        if (forceDialog) {
            PullUpConfig.getInstance().request(object -> onWechatLoginInfo(applicationContext, weChatAppId, activity, object));
        } else {
            openWechatApp(applicationContext, weChatAppId);
        }
    }

    @JavascriptInterface
    public void bindWechatOnly() {
        bindWechatFlow(false);
    }

    private void onWechatLoginInfo(Context context, String str, Activity activity, JSONObject response) {
        // A null config response, or a false or absent wechartLoginWin flag, sends the auth
        // request at once. Only a true flag shows the confirm dialog first.
        if (response == null || !response.optBoolean("wechartLoginWin")) {
            openWechatApp(context, str);
        } else {
            new ConfirmDialog(activity, (dialogInterface, i) -> dialogChoice(activity, str, dialogInterface, i)).show();
        }
    }

    private void openWechatApp(Context context, String str) {
        WXApiHelper.sendAuthRequest(context, str);
    }

    /**
     * Any other button leaves the auth request unsent and the login state unchanged.
     */
    private void dialogChoice(Activity activity, String appId, DialogInterface dialogInterface, int i) {
        // -1 is the dialog's positive button
        if (-1 == i) {
            openWechatApp(activity, appId);
        }
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    @JavascriptInterface
    public void logout(String str) {
        if (isActivityInvalid()) {
            return;
        }
        // Only the exact string "1" passes true to the logout call; null or any other value passes
        // false.
        SdkManager.getInstance().logout(getActivity(), "1".equals(str));
    }

    /**
     * Tries the live fragment first, then the live activity. With neither alive, the intent is
     * dropped without notice.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    @Override
    public void runOnActivity(ActivityAction activityAction) {
        // Reads only the activity reference, never the fragment. The finishing and destroyed check
        // runs inside the posted runnable, because the activity can close between posting and
        // running.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && activityAction != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (null != activityAction) {
                        activityAction.onActivity(activity);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> UpgradeManager.getInstance().checkUpgrade(activity, true));
    }

    @JavascriptInterface
    public void withdrawSuccess(int i) {
        // Only the value 1 posts WITHDRAW_SUCCESS, with no payload; other values are ignored.
        if (i == 1) {
            EventBus.getDefault().post(new EventMessage("WITHDRAW_SUCCESS", null));
        }
    }

    /**
     * While the fragment reference is alive this returns the fragment's current activity, which
     * can be null if the fragment is detached. Otherwise it returns the held activity.
     */
    public Activity getActivity() {
        Activity activity = null;
        if (fragmentRef.get() != null) {
            activity = fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
        return activity;
    }

    /**
     * A live fragment gives its own context; otherwise the held activity's application context is
     * returned. Callers therefore get different kinds of context depending on how the bridge was
     * built.
     */
    public Context getContext() {
        Context context;
        if (fragmentRef.get() != null) {
            context = fragmentRef.get().getContext();
        } else {
            context = activityRef.get().getApplicationContext();
        }
        return context;
    }

    /**
     * True when the host can no longer be used. For a fragment that means detached, or its
     * activity missing, destroyed or finishing; for an activity, cleared, finishing or destroyed.
     * logout checks this before calling SdkManager.
     */
    public boolean isActivityInvalid() {
        boolean equals;
        if (fragmentRef.get() != null) {
            equals = fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            equals = activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
        return equals;
    }
}
