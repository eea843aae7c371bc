package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.launch.AdManagerTest;
import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.ads4.AdSdk;
import appserver.AppServer;
import com.blankj.utilcode.util.Utils;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;
import cn.evrizo.raise_chicken_lib.guide.GetFeedGuideActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import user.UserInfo;
import user.UserManager;
import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;

/** The game from its home tab, against the server stand-in and the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChickenGameTest {
    private final AppServer server = AppServer.start();
    private FragmentActivity home;

    @Before
    public void openHome() {
        System.setProperty("app.server.url", server.url());
        // the SDK as the start brings it up after consent
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        home = startHome();
        waitFor(() -> "50".equals(text(home, R.id.tv_corner_mark)));
    }

    /** A home activity with the game's module selected, as the app's tab host shows it. */
    private static FragmentActivity startHome() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);
        RaiseChickenModule module = new RaiseChickenModule();
        module.init(activity, new QfqModuleConfig());
        module.onModuleSelected(activity, true, false);
        return activity;
    }

    @After
    public void tearDown() throws Exception {
        // requests still under way end against the server before it stops, so none answers into the next test
        java.lang.reflect.Field pool = app.track.TrackRegistry.class.getDeclaredField("POOL");
        pool.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) pool.get(null);
        for (int i = 0; i < 200 && requests.getActiveCount() + requests.getQueue().size() > 0; i++) {
            Thread.sleep(20);
        }
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void homeShowsTheServersChickAndMissions() throws Exception {
        assertEquals("0.00g", text(home, R.id.tv_chicken_weight));
        RecyclerView missions = home.findViewById(R.id.rv_content);
        waitFor(() -> missions.getAdapter().getItemCount() == 2);
        // the mission icon's badge: today's check-in (10), the free and video missions (1 each),
        // the newcomer's 50 and the red packet's 25
        waitFor(() -> "87".equals(text(home, R.id.tv_mission_corner_mark)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_mission_corner_mark).getVisibility());
        // three earlier feeds of 0.1 g: weight and money as the game writes them, not the double's tail
        for (int i = 0; i < 3; i++) {
            new java.net.URL(server.url() + "/feed-chick/feed-chick").openStream().close();
        }
        FragmentActivity later = startHome();
        waitFor(() -> "0.30g".equals(text(later, R.id.tv_chicken_weight)));
        assertEquals("0.03", text(later, R.id.tv_money));
    }

    @Test
    public void newcomerGiftOpensWithTheServersMoney() {
        Intent intent = next(NewComerActivity.class);
        assertEquals(0.3, intent.getDoubleExtra("chick_np_money", 0), 1e-9);
    }

    @Test
    public void feedingShowsTheServersNewWeight() {
        // the app as the game's utilities hold it (the first test's, in a later test)
        Application app = Utils.getApp();
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE);
        home.findViewById(R.id.iv_index_btn).performClick();
        // the presenter's own check: there is feed, the phone buzzes, then the feed goes out
        assertEquals(500, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        Intent intent = next(FeedSuccessActivityDialog.class);
        assertEquals(0.1, intent.getDoubleExtra("weight", 0), 1e-9);
        // the weight this feed added, as the server answered it, and its money
        Activity success = Robolectric.buildActivity(FeedSuccessActivityDialog.class, intent).setup().get();
        assertTrue(text(success, R.id.tv_add_weight).contains("0.1"));
        assertTrue(text(success, R.id.tv_add_money).contains("0.01"));
        waitFor(() -> "40".equals(text(home, R.id.tv_corner_mark)));
    }

    @Test
    public void withdrawOpensFromTheHome() {
        home.findViewById(R.id.tv_withdraw).performClick();
        Activity dialog = Robolectric.buildActivity(WithDrawActivityDialog.class, next(WithDrawActivityDialog.class)).setup().get();
        // the server's timed 0.3 item comes selected: WeChat withdrawal shows, the balance button does not
        waitFor(() -> dialog.findViewById(R.id.ll_wechat_withdraw).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ll_balance).getVisibility());
    }

    @Test
    public void withdrawTheServerRefusesOpensTheFailDialog() throws Exception {
        AdManagerTest.adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'chicken_wdrightnow_reward','top_un':'TR','top_unEnable':1}]}");
        UserInfo user = new UserInfo();
        user.id = "u1";
        user.wechat = 1;
        UserManager.getInstance().setUser(user);
        home.findViewById(R.id.tv_withdraw).performClick();
        FragmentActivity dialog = Robolectric.buildActivity(WithDrawActivityDialog.class, next(WithDrawActivityDialog.class)).setup().get();
        // the 0.3 yuan item, beside the timed one: a new user has not the coins for it
        row(dialog.findViewById(R.id.rv_withdraw), 1).performClick();
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        waitFor(() -> dialog.getSupportFragmentManager().findFragmentByTag("withdrawFail") != null);
    }

    @Test
    public void checkInFromTheFeedDialogAddsTheServersFeed() {
        home.findViewById(R.id.iv_mission_icon).performClick();
        Activity dialog = Robolectric.buildActivity(GetFeedActivityDialog.class, next(GetFeedActivityDialog.class)).setup().get();
        RecyclerView days = dialog.findViewById(R.id.rv_sign);
        waitFor(() -> days.getAdapter().getItemCount() == 7);
        row(days, 0).findViewById(R.id.tv_get_feed).performClick();
        waitFor(() -> "60".equals(text(home, R.id.tv_corner_mark)));
    }

    @Test
    public void extraRedPacketOpenedThenDoubledGivesTheServersWeight() throws Exception {
        AdManagerTest.adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'chicken_ext_reward','top_un':'TR','top_unEnable':1},"
                + "{'code':'chicken_extdouble_reward','top_un':'TR','top_unEnable':1}]}");
        row(home.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_status).performClick();
        Robolectric.buildActivity(ExtraRedPacketActivityDialog.class, next(ExtraRedPacketActivityDialog.class)).setup().get()
                .findViewById(R.id.iv_open).performClick();
        Activity account = Robolectric.buildActivity(ExtraRPAccountActivityDialog.class, next(ExtraRPAccountActivityDialog.class)).setup().get();
        waitFor(() -> "1.00g".equals(text(home, R.id.tv_chicken_weight)));
        // once its progress has run, the dialog offers the double while extra awards remain
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        View twice = account.findViewById(R.id.iv_click_double);
        assertEquals(View.VISIBLE, twice.getVisibility());
        twice.performClick();
        waitFor(() -> "2.00g".equals(text(home, R.id.tv_chicken_weight)));
        account.findViewById(R.id.iv_accept).performClick();
        assertEquals(2.0, next(RedPacketRewardActivityDialog.class).getDoubleExtra("addWeight", 0), 1e-9);
    }

    @Test
    public void redPacketFeedClaimAddsTheServersFeed() {
        home.findViewById(R.id.iv_float_view).performClick();
        Activity dialog = Robolectric.buildActivity(RedPacketFeedActivityDialog.class, next(RedPacketFeedActivityDialog.class)).setup().get();
        // the first red-packet mission (type 1) is claimed without an ad: today-mission-award
        row(dialog.findViewById(R.id.rv_content), 0).findViewById(R.id.ll_btn).performClick();
        waitFor(() -> "70".equals(text(home, R.id.tv_corner_mark)));
    }

    @Test
    public void guideOnALaterStartRunsFromTheFeedDialogToTheFeedSuccess() throws Exception {
        // earlier starts took the newcomer gift and today's check-in; the welcome gift is still open
        for (String path : new String[]{"/np-do-first/np-do-first", "/chick-checkin/chick-checkin"}) {
            new java.net.URL(server.url() + path).openStream().close();
        }
        FragmentActivity later = startHome();
        Robolectric.buildActivity(ChickenGuideActivity.class, next(ChickenGuideActivity.class)).setup().get()
                .findViewById(R.id.iv_btn).performClick();
        Intent intent = next(GetFeedActivityDialog.class);
        assertTrue(intent.getBooleanExtra("isGuide", false));
        Activity feed = Robolectric.buildActivity(GetFeedActivityDialog.class, intent).setup().get();
        // the guide points at the free mission; tapping it claims that mission and moves on to the video one
        assertEquals("点击免费领1份", guideText(feed));
        tapThroughGuide(feed, row(feed.findViewById(R.id.rv_task), 0).findViewById(R.id.ll_btn));
        waitFor(() -> "70".equals(text(later, R.id.tv_corner_mark)));
        // the feed tip closes after 3 s and hands the guide on
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals("点击看视频领1份", guideText(feed));
        // the video's feed is the dialog's last step: its tip ends the dialog's guide, the guide's feed screen follows
        tapThroughGuide(feed, row(feed.findViewById(R.id.rv_task), 1).findViewById(R.id.ll_btn));
        waitFor(() -> "85".equals(text(later, R.id.tv_corner_mark)));
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Robolectric.buildActivity(GetFeedGuideActivity.class, next(GetFeedGuideActivity.class)).setup();
        // its OK, tapped by its 3 s countdown, feeds the chick: the feed success of the guide
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent success = next(FeedSuccessActivityDialog.class);
        assertTrue(success.getBooleanExtra("isGuide", false));
        Robolectric.buildActivity(FeedSuccessActivityDialog.class, success).setup().get().findViewById(R.id.iv_ok).performClick();
        // the guide has ended: the feed dialog opens plain
        later.findViewById(R.id.iv_mission_icon).performClick();
        assertFalse(next(GetFeedActivityDialog.class).getBooleanExtra("isGuide", true));
    }

    /** A finger's tap on the control the guide overlay leaves open. */
    private static void tapThroughGuide(Activity activity, View target) {
        Rect r = new Rect();
        target.getGlobalVisibleRect(r);
        View guide = activity.findViewById(android.R.id.content).findViewWithTag("GuideView2");
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
    }

    @Test
    public void quizRightAnswerGivesTheServersWeight() throws Exception {
        // the server stand-in configures no ad codes: the quiz's rewarded video gets one
        AdManagerTest.adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'chicken_ans_reward','top_un':'TR','top_unEnable':1}]}");
        row(home.findViewById(R.id.rv_content), 1).findViewById(R.id.tv_status).performClick();
        Intent intent = next(AnswerAwardActivityDialog.class);
        assertEquals(60, intent.getIntExtra("awardWeight", 0));
        Activity award = Robolectric.buildActivity(AnswerAwardActivityDialog.class, intent).setup().get();
        // the award the screen promises (weight / 10 in yuan) is what the right answer pays
        waitFor(() -> "0.20".equals(text(award, R.id.tv_money)));
        award.findViewById(R.id.iv_challenge).performClick();
        // the first local question: its first choice is right
        Robolectric.buildActivity(AnswerActivityDialog.class, next(AnswerActivityDialog.class)).setup().get()
                .findViewById(R.id.cl_answer_one).performClick();
        assertNotNull(next(ExtraRPAccountActivityDialog.class));
        waitFor(() -> "2.00g".equals(text(home, R.id.tv_chicken_weight)));
    }

    @Test
    public void coinChangeMovesTheHomeWithdrawRow() {
        RecyclerView missions = home.findViewById(R.id.rv_content);
        waitFor(() -> missions.getAdapter().getItemCount() == 2);
        app.chicken.IndexView view = (app.chicken.IndexView) home.getSupportFragmentManager().getFragments().get(0);
        view.showCoin(1500); // half of the stand-in's 3000-coin withdraw
        assertEquals("50%", ((TextView) row(missions, 0).findViewById(R.id.tv_percent)).getText().toString());
    }

    @Test
    public void newcomerClosedIsNotDoubledWhenItsScreenComesBack() {
        org.robolectric.android.controller.ActivityController<NewComerActivity> gift =
                Robolectric.buildActivity(NewComerActivity.class, next(NewComerActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        gift.get().findViewById(R.id.iv_close).performClick();
        gift.pause().resume(); // the reward dialog covers it, then closes
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS);
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(intent.getComponent() != null && intent.getComponent().getClassName().endsWith(".RemitActivity"));
        }
    }

    @Test
    public void extraRewardRoundsAHalfCentUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraRPAccountActivityDialog.class).putExtra("addWeight", 0.15);
        Activity account = Robolectric.buildActivity(ExtraRPAccountActivityDialog.class, intent).setup().get();
        assertEquals("0.02", text(account, R.id.tv_money));
    }

    /** Row i of a list, after the list is laid out on a phone-sized screen. */
    private static View row(RecyclerView list, int i) {
        waitFor(() -> layOut(list) && list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    /** The text of the guide overlay the screen shows, once it shows one. */
    private static String guideText(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        waitFor(() -> layOut(content) && content.findViewWithTag("GuideView2") != null);
        return text(activity, R.id.tv_guide_content);
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The next activity started from any screen of the test that is of the given type. */
    private Intent next(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier done) {
        boolean ok = false;
        for (int i = 0; i < 100 && !(ok = done.getAsBoolean()); i++) {
            // lets a frame pass too, so lists lay out their rows
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(ok);
    }
}
