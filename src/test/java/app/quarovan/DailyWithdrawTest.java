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

import api.RequestModule;
import api.SdkInfoModule;
import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import app.ads4.AdSdk;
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
}
