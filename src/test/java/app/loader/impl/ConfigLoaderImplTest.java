package app.loader.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderImplTest {
    private AppServer server;

    @Before
    public void setUp() {
        AdSdkManager.getInstance().init((Application) RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("ch1").build(), null);
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    private static JSONObject await(JSONObject[] got) throws InterruptedException {
        for (int i = 0; i < 250 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got[0];
    }

    @Test
    public void serverConfigsReachListener() throws Exception {
        final JSONObject[] ab = new JSONObject[1], withdraw = new JSONObject[1];
        new ConfigLoaderImpl().fetchAbTestData(7, response -> ab[0] = response);
        assertEquals(7, await(ab).getInt("testid"));
        new ConfigLoaderImpl().fetchWithdrawConfigData(response -> withdraw[0] = response);
        assertEquals("app1", await(withdraw).getString("appId"));
    }
}
