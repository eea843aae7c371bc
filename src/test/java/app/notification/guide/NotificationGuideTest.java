package app.notification.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.pub.main.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationGuideTest {

    /** Notifications off; the manifest declares the Umeng push initializer under androidx.startup. */
    @Test
    public void notificationsOffOpensTheDialogWhoseGoButtonOpensSettingsThenTheGuide() {
        Application ctx = RuntimeEnvironment.getApplication();
        shadowOf(ctx.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        NotificationPermissionDialog.showIfNeeded(home);
        Intent toDialog = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationPermissionDialog.class.getName(), toDialog.getComponent().getClassName());
        // asked once a day
        NotificationPermissionDialog.showIfNeeded(home);
        assertNull(shadowOf(home).getNextStartedActivity());

        ActivityController<NotificationPermissionDialog> dialog = Robolectric.buildActivity(NotificationPermissionDialog.class, toDialog).setup();
        dialog.get().findViewById(R.id.tv_go).performClick();
        assertTrue(shadowOf(dialog.get()).getNextStartedActivity().getAction().startsWith("android.settings."));
        assertTrue(dialog.get().isFinishing());
        // the system destroys the finished dialog once settings is up, before the guide is due
        dialog.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent toGuide = shadowOf(ctx).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(NotificationGuideActivity.class, toGuide).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(guide.isFinishing());
    }
}
