/*
 * Shows a small overlay with the app's launcher icon at the bottom of the screen.
 * NotificationPermissionDialog starts it 800 ms after opening the system notification settings.
 * startGuide launches it, and initData reshapes the window into a full-width, non-focusable strip
 * that lets touches pass to the screen beneath. initData also schedules dismiss after 5000 ms.
 */
package app.notification.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.pub.main.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 底部引导提示图页面
 *
 * 用户点击"去开启"后显示，5秒后自动消失
 */
public class NotificationGuideActivity extends BaseActivity {

    /**
     * 显示引导页面（底部显示）
     */
    public static void startGuide(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        // The guide starts in a new task and is left out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * 关闭引导页面
     */
    private void dismiss() {
        // Runs from the delayed post in initData; finishing the guide is its only effect.
        finish();
    }

    // ============ BaseActivity 方法 ============

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // 窗口显示在左下角
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // 不获取焦点，窗口外的触摸传递给下层
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // WRAP_CONTENT height with MATCH_PARENT width makes the window a strip across the screen,
        // only as tall as its layout.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width  = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // 将应用图标设置为通知大图
        final ImageView iconView = findViewById(R.id.notification_large_icon);
        // The launcher icon is looked up by its mipmap name at run time instead of through an R
        // constant.
        final int appIconRes = QfqResourceUtil.getMipmapId(this, "ic_launcher");
        iconView.setImageResource(appIconRes);

        // 自动消失：5秒后自动关闭
        mainHandler.postDelayed(this::dismiss, 5000);
    }
}
