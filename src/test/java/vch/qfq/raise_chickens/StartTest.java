package vch.qfq.raise_chickens;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.sdk.core.privacy.PrivacyActivity;
import appserver.AppServer;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start from the launcher: the home opens the splash, the splash asks for privacy consent, then
 * starts the SDK and finishes, and the home shows its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    /** Lets the app's requests to the server stand-in come back and the main looper run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private Activity home;

    /** Opens the home from the launcher; the home opens the splash, returned here. */
    private Activity splashFromLauncher() throws Exception {
        AppHost.reportTaskRunning(RuntimeEnvironment.getApplication());

        home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Intent toSplash = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(CustomSplashActivity.class.getName(), toSplash.getComponent().getClassName());
        return open(toSplash);
    }

    @Test
    public void launcherLeadsThroughSplashAndConsentToTheHomeTabs() throws Exception {
        Activity splash = splashFromLauncher();
        ShadowActivity.IntentForResult toPrivacy = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), toPrivacy.intent.getComponent().getClassName());

        Activity privacy = open(toPrivacy.intent);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertTrue(PrivacyActivity.hasShownPrivacy(privacy));
        Shadows.shadowOf(splash).receiveResult(toPrivacy.intent, Shadows.shadowOf(privacy).getResultCode(), null);
        settle();
        assertTrue(splash.isFinishing());
        // the first load after consent is no retry
        assertFalse(((android.widget.TextView) splash.findViewById(R.id.tv_status)).getText().toString().contains("重试"));
        // the home shows the tabs of the ad config's template
        android.view.View content = ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(android.view.View.VISIBLE, content.getVisibility());
        java.util.List<String> tabs = new java.util.ArrayList<>();
        for (vch.qqf.common.module.IQfqModule module : app.module2.ModuleManager.getInstance().getModules()) {
            tabs.add(module.getConfig().getName());
        }
        assertTrue(tabs.toString(), tabs.containsAll(java.util.Arrays.asList("RED_PACKET_GROUP", "CHICKEN_RECORD", "QFQ_MINE")));
    }

    @Test
    public void disagreeShowsTheSecondTextThenExitLeavesNoConsentAndEndsTheSplash() throws Exception {
        Activity splash = splashFromLauncher();
        ShadowActivity.IntentForResult toPrivacy = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        Activity privacy = open(toPrivacy.intent);

        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(android.view.View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        assertFalse(privacy.isFinishing());

        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(privacy));
        Shadows.shadowOf(splash).receiveResult(toPrivacy.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "EXIT_APP".equals(sent.getAction())));
    }
}
