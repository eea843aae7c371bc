package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ad.launch.AdManagerTest;
import app.checkin.ui.NewcomerRewardActivity;
import appserver.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.reward.dialog.RewardResultDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

/** The home after the start opens the check-in screen the server's setting asks for. */
@RunWith(RobolectricTestRunner.class)
public class HomeCheckinTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The next screen of that class the activity started, skipping others. */
    static Intent started(Activity from, Class<?> type) {
        for (Intent next; (next = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** The home from the launcher, through the splash and consent: the screen it opens over itself. */
    static Activity newcomerRewardOverTheHome(AppServer server) throws Exception {
        System.setProperty("app.server.url", server.url());
        AppHost.reportTaskRunning(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(20);
        // the splash over the home, then consent
        Activity splash = Robolectric.buildActivity(CustomSplashActivity.class, started(home, CustomSplashActivity.class)).setup().get();
        settle(20);
        ShadowActivity.IntentForResult toPrivacy = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy.intent).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        Shadows.shadowOf(splash).receiveResult(toPrivacy.intent, Shadows.shadowOf(privacy).getResultCode(), null);
        settle(20);

        // a new member: the setting's checkedIn opens the newcomer reward over the home
        Intent reward = started(home, NewcomerRewardActivity.class);
        assertNotNull(reward);
        return Robolectric.buildActivity(NewcomerRewardActivity.class, reward).setup().get();
    }

    @Test
    public void newMemberGetsTheNewcomerRewardThroughItsVideo() throws Exception {
        Activity screen = newcomerRewardOverTheHome(server);
        // shown once: the home's newcomer statistics read that from the same preferences
        assertFalse(QfqPreferencesUtil.getBoolean(screen, "is_first_show_newcomer_reward_dialog", true));
        // its 3 s countdown claims, the video follows 2 s later, then Home/DoFirst
        settle(120);
        Intent result = started(screen, RewardResultDialog.class);
        assertNotNull(result);
        assertEquals("3000.0", result.getStringExtra("coin"));
    }

    @Test
    public void checkedInMemberGetsTheFeedAdInAPopupItsCloseDotTakesAway() throws Exception {
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // a new member counts as checked in: the check-in's feed ad shows in a popup over the screen
        CheckinManager.getInstance().attachFromHome(screen);
        settle(10);
        Dialog popup = ShadowDialog.getLatestDialog();
        View close = popup.findViewById(R.id.iv_close);
        assertEquals(1, ((ViewGroup) ((ViewGroup) close.getParent()).getChildAt(1)).getChildCount());
        close.performClick();
        assertFalse(popup.isShowing());
        assertEquals(0, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
