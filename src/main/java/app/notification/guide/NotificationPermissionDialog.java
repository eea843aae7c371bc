package app.notification.guide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.login.SdkManager;

import app.pub.main.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotation.NonNullAnnotation;

import app.device.NumberFormatter;
import app.device.DateUtils2;
import app.device.ChannelUtils;

import app.push.NotificationHelper;

import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限引导弹窗
 */
public class NotificationPermissionDialog extends BaseActivity {

    /**
     * 判断是否需要弹出通知权限引导弹窗，需同时满足：
     * 1. 系统未开启通知权限
     * 2. 今日尚未弹出过
     * 3. Manifest 声明了友盟且其 App ID 不为空时直接弹出；
     *    否则声明了个推、GETUI_APPID 不为空且 ABTest 命中时弹出
     */
    public static void showIfNeeded(Context context) {
        if (null == context) {
            return;
        }

        // 系统通知权限已开启，无需弹窗
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }

        // 今日已弹过则不再弹出
        final String today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // A missing key reads as "", which never equals a formatted date, so the first run always
        // passes this check.
        if (MMKV.defaultMMKV().decodeString(
                "TIME_ASK_PERMISSION", "").equals(today)) {
            return;
        }
        // The date is saved before any launch decision, so the day counts as used even when
        // neither branch below opens the dialog or the AB test misses.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

        // 读取 InitializationProvider 的 meta-data，判断是否声明了个推和友盟的初始化器
        boolean declaredGeTuiPush  = false;
        boolean declaredUmengPush  = false;
        // If the provider lookup throws, for example when it is not declared, both flags stay
        // false and nothing is shown.
        try {
            final ComponentName initComponent = new ComponentName(
                    context.getPackageName(), InitializationProvider.class.getName());
            final Bundle metaData = context
                    .getPackageManager()
                    .getProviderInfo(initComponent, PackageManager.GET_META_DATA)
                    .metaData;
            if (metaData != null) {
                // Only the presence of each key matters; its value is ignored.
                declaredGeTuiPush = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                declaredUmengPush = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 友盟：appId 不为空时直接弹窗，无需 ABTest
        if (declaredUmengPush && !TextUtils.isEmpty(SdkManager.getInstance().getConfig().resolveUrl())) {
            launchActivity(context);
            return;
        }

        // 个推：appId 不为空且 ABTest 命中才弹窗
        if (declaredGeTuiPush && !TextUtils.isEmpty(ChannelUtils.getMetaValue(context, "GETUI_APPID"))) {
            final int abTestType = NumberFormatter.readIntConfig(context, "ABTEST_4_OPEN_GETUI");
            ServiceManager.getConfigService().requestConfigKey(abTestType, abTestValue -> {
                // An empty AB value counts as a hit; only a non-empty value other than "geTuiTrue"
                // stops the dialog.
                if (!TextUtils.isEmpty(abTestValue) && !"geTuiTrue".equals(abTestValue)) {
                    return;
                }
                launchActivity(context);
            });
        }
    }

    private static void launchActivity(Context context) {
        final Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * 去开启：跳转系统通知设置页并显示引导提示图
     */
    private void goToSettings() {
        // 如果系统通知已开启则直接关闭，不跳转系统设置
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            // The 800 ms delay lets the settings screen come up before the guide is laid over it.
            NotificationHelper.openNotificationSettings(this);

            // 800ms 后显示 NotificationGuideActivity
            mainHandler.postDelayed(this::showGuide, 800);
        }

        // 关闭弹窗
        finish();
    }

    /**
     * 显示引导提示图 Activity
     */
    private void showGuide() {
        NotificationGuideActivity.startGuide(this);
    }

    /**
     * 不感兴趣：关闭弹窗
     */
    private void dismiss() {
        finish();
    }

    // ============ BaseActivity 方法 ============

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the dialog closes only through its two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // 去开启
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToSettings);

        // 不感兴趣
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
    }
}
