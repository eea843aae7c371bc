package ad.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.app.ads.core.browser.activity.AdInteractionActivity;

import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.ads4.AdInitCallback;
import app.ads4.AdSdk;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AppServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':["
                + "{'code':'r1','top_un':'TR','top_unEnable':1},"
                + "{'code':'i1','top_un':'TI','top_unEnable':1}]}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static void adSdkUp() throws InterruptedException {
        adSdkUp(new AdConfig.Builder().build());
    }

    /** Waits for the SDK's init answer, so the server's config no longer replaces the test's. */
    public static void adSdkUp(AdConfig config) throws InterruptedException {
        boolean[] up = new boolean[1];
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), config, new AdInitCallback() {
            public void onInitSuccess() { up[0] = true; }
            public void onInitError(String error) { up[0] = true; }
        });
        for (int i = 0; i < 250 && !up[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWatchedRewardVideoReachesTheCallerAsSuccess() {
        List<String> answers = new ArrayList<>();
        AdManager.loadRewardedByCode(activity, "r1", (success, message) -> answers.add(success + ""));
        idle();
        assertEquals("[true]", answers.toString());
    }

    @Test
    public void theInterstitialScreenShowsTheCodesAdAndClosesWithIt() {
        AdManager.showInteractionAd(activity, 2, "i1", true);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("i1", opened.getStringExtra("code"));

        ActivityController<AdInteractionActivity> screen = Robolectric.buildActivity(AdInteractionActivity.class, opened);
        List<String> shown = new ArrayList<>();
        ((ViewGroup) screen.get().getWindow().getDecorView().findViewById(android.R.id.content))
                .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    public void onChildViewAdded(View parent, View child) { shown.add("ad"); }
                    public void onChildViewRemoved(View parent, View child) { shown.add("closed"); }
                });
        screen.setup();
        idle();
        assertEquals("[ad, closed]", shown.toString());
        assertTrue(screen.get().isFinishing());
    }
}
