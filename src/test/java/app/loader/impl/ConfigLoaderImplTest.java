package app.loader.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServerRule;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderImplTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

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
