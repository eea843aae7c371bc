package app.module.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ad.launch.AdManagerTest;
import app.ads4.AdConfig;
import app.download.DownloadService;
import app.module.main.R;
import app.settings.PermissionActivity;
import appserver.AppServerRule;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.z_common.ui.setting.UserSettingActivity;
import jsbridge2.WebAccountBridge;
import vch.qfq.raise_chickens.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivity2Test {
    @Rule
    public final AppServerRule server = new AppServerRule();

    @Test
    public void settingRowsShowAndVersionTapChecksForUpdate() throws Exception {
        UserSettingActivity2 activity = Robolectric.buildActivity(UserSettingActivity2.class).setup().get();
        RecyclerView rows = laidOut(activity.findViewById(R.id.recyclerView));
        assertEquals("当前版本", ((TextView) rows.getChildAt(0).findViewById(R.id.infoTv)).getText().toString());

        rows.getChildAt(0).performClick();
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's appupdate names no newer package.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前已是最新版本"));
    }

    @Test
    public void aNewerVersionAtTheServerIsOfferedAndItsUpdateDownloadsItsApk() throws Exception {
        System.setProperty("appserver.latest.version", "1.1.0");
        try {
            UserSettingActivity2 activity = Robolectric.buildActivity(UserSettingActivity2.class).setup().get();
            RecyclerView rows = laidOut(activity.findViewById(R.id.recyclerView));
            rows.getChildAt(0).performClick();
            for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent download = shadowOf(activity).getNextStartedService();
            assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
            assertTrue(download.getStringExtra("appurl").endsWith("1.1.0.apk"));
        } finally {
            System.clearProperty("appserver.latest.version");
        }
    }

    @Test
    public void permissionRowOpensTheHomesPermissionListAndARowOpensAppSettings() throws Exception {
        // The home hands its list over once its page is ready.
        PermissionActivity.setPermissions(new MainActivity().getPermissionItems());
        UserSettingActivity2 activity = Robolectric.buildActivity(UserSettingActivity2.class).setup().get();
        RecyclerView rows = laidOut(activity.findViewById(R.id.recyclerView));
        rows.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());

        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        RecyclerView list = laidOut(screen.findViewById(R.id.rv_list));
        assertEquals(4, list.getChildCount());
        assertEquals("管理文件存储授权", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void webPagesSettingsOnChannelZeroListTheTeenagerModeWhoseRowOpensItsStatus() throws Exception {
        // SdkManager hands the manifest's UMENG_CHANNEL to the ad SDK as its app key.
        AdManagerTest.adSdkUp(new AdConfig.Builder().setAppId("app1").setChannel("raise_chickens").setAppKey("0").build());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new WebAccountBridge(page, null).IntentSetting();
        shadowOf(Looper.getMainLooper()).idle();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView rows = laidOut(settings.findViewById(R.id.recyclerView));
        View teenagers = rows.getChildAt(5);
        assertEquals("青少年模式", ((TextView) teenagers.findViewById(R.id.infoTv)).getText().toString());

        teenagers.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("status", -1));
    }

    /** The list laid out on a phone-wide, tall screen, its rows bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }
}
