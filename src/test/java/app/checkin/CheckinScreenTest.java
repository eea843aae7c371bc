package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ad.launch.AdManagerTest;
import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.core.base.R;
import appserver.AppServer;
import rewarddialog.RewardResultDialogActivity;
import user.UserManager;

/** Check-in from the game's caller: day 1's coins once, then the same day is refused. */
@RunWith(RobolectricTestRunner.class)
public class CheckinScreenTest {
    private final AppServer server = AppServer.start();
    private final java.util.List<ActivityController<CheckinActivity>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // the screen observes the app-wide check-in info: closed screens stop rendering it
        opened.forEach(ActivityController::destroy);
        System.clearProperty("app.server.url");
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The check-in settings fetched again, then the screen opened as the game opens it. */
    private ActivityController<CheckinActivity> open(Activity host) throws Exception {
        UserManager.getInstance().setCheckinInfo(null);
        UserManager.getInstance().loadInfo(null, 0);
        waitFor(() -> UserManager.getInstance().getInfoLiveData().getValue() != null);
        CheckinActivity.start(host, 20001);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // no idling while the buttons pulse: their endless view animations would keep the looper busy
        ActivityController<CheckinActivity> screen = Robolectric.buildActivity(CheckinActivity.class, intent).create().start();
        screen.get().findViewById(R.id.btn_normal).clearAnimation();
        screen.get().findViewById(R.id.btn_red_packet).clearAnimation();
        opened.add(screen);
        return screen.resume();
    }

    @Test
    public void checksInOnceADay() throws Exception {
        System.setProperty("app.server.url", server.url());
        // the ad SDK's start: its config comes from the server
        AdManagerTest.adSdkUp(new AdConfig.Builder().setAppId("app1").setChannel("ch1").build());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityController<CheckinActivity> first = open(host);
        CheckinActivity screen = first.get();
        View normal = screen.findViewById(R.id.btn_normal);
        assertEquals(View.VISIBLE, normal.getVisibility());
        normal.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(RewardResultDialogActivity.class.getName(), result.getComponent().getClassName());
        // day 1 of the week pays 100 coins
        assertEquals("100", new JSONObject(result.getStringExtra("ext_popwindow_model")).getString("rewardCount"));
        first.destroy();
        opened.remove(first);

        // the same day: no attempt left, the button is hidden and the server refuses a try
        CheckinActivity again = open(host).get();
        View hidden = again.findViewById(R.id.btn_normal);
        assertEquals(View.GONE, hidden.getVisibility());
        assertEquals("明日再来吧", ((TextView) again.findViewById(R.id.tv_check_in_info)).getText().toString());
        hidden.performClick();
        waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void doubleVideoPaysTheCoinsAgain() throws Exception {
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp(new AdConfig.Builder().setAppId("app1").setChannel("ch1").build());
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'checkin_multiple_reward','top_un':'TR','top_unEnable':1}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinActivity screen = open(host).get();
        screen.findViewById(R.id.btn_normal).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity dialog = Robolectric.buildActivity(RewardResultDialogActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(RewardResultDialogActivity.class.getName(), result.getComponent().getClassName());
        JSONObject model = new JSONObject(result.getStringExtra("ext_popwindow_model"));
        // day 1's 100 coins paid again: 200 on the account
        assertEquals("100", model.getString("rewardCount"));
        assertEquals("200≈0.02元", model.getString("coinDesc"));
    }

    @Test
    public void redPacketVideoPaysDoubleCoins() throws Exception {
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp(new AdConfig.Builder().setAppId("app1").setChannel("ch1").build());
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'checkin_RP_reward','top_un':'TR','top_unEnable':1}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinActivity screen = open(host).get();
        screen.findViewById(R.id.btn_red_packet).performClick();
        Intent packet = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoRewardActivity.class.getName(), packet.getComponent().getClassName());
        // its label: the following day's coins (entry keepDays of the 0-based list), what the video pays
        assertEquals("最高200金币", packet.getStringExtra("data"));
        // the video follows the red packet after 2 s, then the check-in of type 1
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(RewardResultDialogActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("200", new JSONObject(result.getStringExtra("ext_popwindow_model")).getString("rewardCount"));
    }

    @Test
    public void packetPastTheCoinListShowsTheFallbackLabel() {
        app.reward.model.CheckinConfig config = new app.reward.model.CheckinConfig();
        config.setCheckinKeepDays(8);
        config.setCheckinCoinList(java.util.Arrays.asList(100, 200, 300, 400, 500, 600, 1000));
        UserManager.getInstance().setCheckinInfo(config);
        CheckInPacketActivity packet = Robolectric.buildActivity(CheckInPacketActivity.class).create().get();
        assertEquals("最高1元", ((TextView) packet.findViewById(R.id.tv_content)).getText().toString());
    }
}
