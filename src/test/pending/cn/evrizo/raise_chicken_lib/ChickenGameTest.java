package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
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
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        container.setId(R.id.fragment_container);
        home.setContentView(container);
        RaiseChickenModule module = new RaiseChickenModule();
        module.init(home, new QfqModuleConfig());
        module.onModuleSelected(home, true, false);
        waitFor(() -> "50".equals(text(home, R.id.tv_corner_mark)));
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void homeShowsTheServersChickAndMissions() {
        assertEquals("0.0g", text(home, R.id.tv_chicken_weight));
        RecyclerView missions = home.findViewById(R.id.rv_content);
        waitFor(() -> missions.getAdapter().getItemCount() == 2);
    }

    @Test
    public void newcomerGiftOpensWithTheServersMoney() {
        Intent intent = next(NewComerActivity.class);
        assertEquals(0.3, intent.getDoubleExtra("chick_np_money", 0), 1e-9);
    }

    @Test
    public void checkInAddsTheDaysFeedToTheHome() {
        home.findViewById(R.id.iv_mission_icon).performClick();
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class, next(GetFeedActivityDialog.class)).setup().get();
        RecyclerView days = dialog.findViewById(R.id.rv_sign);
        waitFor(() -> days.getChildCount() == 7);
        days.getChildAt(0).findViewById(R.id.tv_get_feed).performClick();
        waitFor(() -> "60".equals(text(home, R.id.tv_corner_mark)));
    }

    @Test
    public void feedingShowsTheServersNewWeight() {
        home.findViewById(R.id.iv_index_btn).performClick();
        Intent intent = next(FeedSuccessActivityDialog.class);
        assertEquals(0.1, intent.getDoubleExtra("weight", 0), 1e-9);
        waitFor(() -> "40".equals(text(home, R.id.tv_corner_mark)));
    }

    @Test
    public void extraRedPacketPaysThroughTheAccountDialog() {
        RecyclerView missions = home.findViewById(R.id.rv_content);
        waitFor(() -> missions.getChildCount() == 2);
        missions.getChildAt(0).findViewById(R.id.tv_status).performClick();
        Activity packet = Robolectric.buildActivity(ExtraRedPacketActivityDialog.class, next(ExtraRedPacketActivityDialog.class)).setup().get();
        packet.findViewById(R.id.iv_open).performClick();
        Intent account = next(ExtraRPAccountActivityDialog.class);
        assertEquals(1.0, account.getDoubleExtra("addWeight", 0), 1e-9);
    }

    @Test
    public void quizRewardsTheFirstLocalQuestion() {
        RecyclerView missions = home.findViewById(R.id.rv_content);
        waitFor(() -> missions.getChildCount() == 2);
        missions.getChildAt(1).findViewById(R.id.tv_status).performClick();
        Activity award = Robolectric.buildActivity(AnswerAwardActivityDialog.class, next(AnswerAwardActivityDialog.class)).setup().get();
        award.findViewById(R.id.iv_challenge).performClick();
        Activity quiz = Robolectric.buildActivity(AnswerActivityDialog.class, next(AnswerActivityDialog.class)).setup().get();
        assertEquals("1 + 1 = ?", text(quiz, R.id.tv_question));
        assertEquals("2", text(quiz, R.id.tv_answer_one));
        quiz.findViewById(R.id.cl_answer_one).performClick();
        assertTrue(next(ExtraRPAccountActivityDialog.class).getBooleanExtra("is_answer", false));
    }

    @Test
    public void withdrawOpensFromTheHome() {
        home.findViewById(R.id.tv_withdraw).performClick();
        assertNotNull(next(WithDrawActivityDialog.class));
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
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
