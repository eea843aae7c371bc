package app.quarovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.launch.AdManagerTest;
import android.app.Activity;
import android.content.Intent;
import api.RequestModule;
import api.SdkInfoModule;
import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import app.ads4.AdSdk;
import app.ads3.AdSelectorTest;
import app.sdk.ServiceManager;
import appserver.AppServer;
import vch.qfq.raise_chickens.R;

/** The daily withdraw opens on the server's list and stays open on today's amount. */
@RunWith(RobolectricTestRunner.class)
public class DailyWithdrawTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void showsTodaysAmountFromTheServersList() throws Exception {
        System.setProperty("app.server.url", server.url());
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        ServiceManager.getInstance().addService(new RequestModule());
        ServiceManager.getInstance().addService(new SdkInfoModule());
        // before the ad config arrives (ads off): no ad service is needed yet
        Field config = AdSdkManager.class.getDeclaredField("adConfig");
        config.setAccessible(true);
        config.set(AdSdkManager.getInstance(), null);
        QuaroVanActivity screen = Robolectric.buildActivity(QuaroVanActivity.class).setup().get();
        View root = screen.findViewById(R.id.root);
        for (int i = 0; i < 200 && root.getVisibility() != View.VISIBLE && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    @Test
    public void withdrawAfterTheVideoAsksForAlipayThenReachesTheResult() throws Exception {
        System.setProperty("app.server.url", server.url());
        // the newcomer's 3000 coins on the account: enough for day 1's 0.3 yuan
        new java.net.URL(server.url() + "/Home/DoFirst").openStream().close();
        AdManagerTest.adSdkUp(new AdConfig.Builder().build());
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'quarovan_reward','top_un':'TR','top_unEnable':1}]}");
        QuaroVanActivity screen = Robolectric.buildActivity(QuaroVanActivity.class).setup().get();
        View root = screen.findViewById(R.id.root);
        waitFor(() -> root.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_positive).performClick();
        // the video, then v1/getuser: Alipay not bound yet
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent failure = shadowOf(screen).getNextStartedActivity();
        assertEquals(WithdrawFailureActivity.class.getName(), failure.getComponent().getClassName());
        assertEquals(0.3, failure.getDoubleExtra("reward", 0), 1e-9);
        // the binding screen answers bound: the withdraw goes through
        shadowOf(screen).receiveResult(failure, Activity.RESULT_OK, null);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(WithdrawResultActivity.class, result).setup().get();
        assertEquals("提现成功", ((android.widget.TextView) shown.findViewById(R.id.tv_title)).getText().toString());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
