package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads4.AdConfig;
import app.ads4.AdController;
import app.ads4.AdSdk;
import appserver.AppServer;
import core.sdk.api.data.model.UserInfo;

/** The account and coin API binds the device and changes coins on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {
    private AppServer server;
    private final List<String> got = new ArrayList<>();

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    private void await(int n) {
        for (int i = 0; i < 1000 && got.size() < n; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bindThenEarnCoins() {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        AdController account = AdSdk.getBannerFactory();
        account.setLoginCallback(new AdController.LoginCallback() {
            public void onLoginSuccess(UserInfo user, String json) { got.add("user " + (user.getId() != null)); }
            public void onLoginError(String error) { got.add("login error " + error); }
        });
        await(1);
        account.requestRewardAd("task1", 30, "video", new AdController.StringCallback() {
            public void onStringSuccess(String coin) { got.add("coin " + coin); }
            public void onStringError(String error) { got.add("coin error " + error); }
        });
        await(2);
        assertEquals("[user true, coin 30]", got.toString());
        assertEquals(30, account.getUserInfo().getCoin());
    }

    @Test
    public void coinsEarnedBeforeBindingReachTheCaller() {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        AdController account = AdSdk.getBannerFactory();
        account.logout();
        account.requestRewardAd("task1", 30, "video", new AdController.StringCallback() {
            public void onStringSuccess(String coin) { got.add("coin " + coin); }
            public void onStringError(String error) { got.add("coin error " + error); }
        });
        await(1);
        assertEquals("[coin 30]", got.toString());
    }
}
