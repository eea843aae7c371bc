package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    @Test
    public void progressNotificationOpensTheLaunchScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(DownloadService.class, new Intent().putExtra("appurl", "http://127.0.0.1:9/a.apk"))
                .create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = Shadows.shadowOf(nm).getNotification(0);
        ShadowPendingIntent tap = Shadows.shadowOf(n.contentIntent);
        assertFalse(tap.isCanceled());
        assertTrue(tap.getSavedIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(app.getPackageName(), tap.getSavedIntent().getPackage());
    }
}
