package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    @Test
    public void apkFromTheServerLandsAndTheNotificationOpensTheApp() throws Exception {
        AppServer server = AppServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(ctx.getExternalFilesDir(null), 1000, 1000, 1000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildService(DownloadService.class, new Intent().putExtra("appurl", server.url() + "/update/game.apk"))
                .create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowPendingIntent tap = shadowOf(shadowOf(nm).getNotification(0).contentIntent);
        assertFalse(tap.isCanceled());
        assertTrue(tap.getSavedIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(ctx.getPackageName(), tap.getSavedIntent().getPackage());

        File apk = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren/" + ctx.getString(app.core.base.R.string.app_name) + ".apk");
        for (int i = 0; i < 100 && shadowOf(nm).getNotification(0).tickerText.toString().startsWith("正在"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        server.stop();
        Notification done = shadowOf(nm).getNotification(0);
        assertEquals(ctx.getString(app.core.base.R.string.app_name) + "下载完成", done.tickerText.toString());
        android.view.View shown = done.contentView.apply(ctx, new android.widget.FrameLayout(ctx));
        assertEquals("下载完成", ((android.widget.TextView) shown.findViewById(app.core.base.R.id.download_notice_speed_tv)).getText().toString());
        assertEquals(4096, apk.length());
    }
}
