package app.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import app.track.Tracker;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppStarterTest {
    private final AppServer server = AppServer.start();

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void afterConsentTheVisitTrackerUploadsToTheServer() throws Exception {
        System.setProperty("app.server.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new AdConfig.Builder().setAppId("app1").setChannel("ch1").build(), null);
        long start = System.currentTimeMillis();

        AppStarter.init(app);

        String key = Tracker.class.getName() + ".last_upload_time";
        for (int i = 0; i < 100 && MMKV.defaultMMKV().decodeLong(key) < start; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A status-0 reply from SensorsData/Track moves the next upload 30 minutes on.
        assertTrue(MMKV.defaultMMKV().decodeLong(key) > start + Tracker.SESSION_INTERVAL_MS / 2);
    }
}
