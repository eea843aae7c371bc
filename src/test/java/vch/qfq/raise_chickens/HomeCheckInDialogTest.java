package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static vch.qfq.raise_chickens.HomeCheckinTest.newcomerRewardOverTheHome;
import static vch.qfq.raise_chickens.HomeCheckinTest.settle;
import static vch.qfq.raise_chickens.HomeCheckinTest.started;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.reward.dialog.CheckInDialogActivity;
import app.reward.dialog.CheckinResultActivity;
import appserver.AppServer;

/** The newcomer reward closed over the home: the check-in dialog the setting asks for. */
@RunWith(RobolectricTestRunner.class)
public class HomeCheckInDialogTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void closedNewcomerRewardLeadsToTheCheckInDialog() throws Exception {
        Activity reward = newcomerRewardOverTheHome(server);
        // its close button shows after 2 s, before the countdown claims
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        reward.findViewById(R.id.iv_close).performClick();
        // the close's full-screen draw ad shows and goes first
        ShadowLooper.idleMainLooper();
        Intent dialog = started(reward, CheckInDialogActivity.class);
        assertNotNull(dialog);
        // its buttons pulse without end: frames run only as the clock moves on, not at each idle
        ShadowChoreographer.setPaused(true);
        Activity checkIn = Robolectric.buildActivity(CheckInDialogActivity.class, dialog).setup().get();
        settle(10);
        checkIn.findViewById(R.id.btn_normal).performClick();
        settle(10);
        Intent result = started(checkIn, CheckinResultActivity.class);
        assertNotNull(result);
        // day 1's 100 coins
        assertEquals("100", new JSONObject(result.getStringExtra("ext_popwindow_model")).getString("rewardCount"));
    }

    @Test
    public void oneMinutePastTheHourShowsOneMinute() {
        assertEquals("01:00", new CheckInDialogActivity().formatCountdown(3660));
    }
}
