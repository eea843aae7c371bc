package app.debug.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.launch.AdManagerTest;
import app.ads4.AdConfig;
import app.core.base.R;
import app.core.base.debug.widget.InfoListView;
import app.login.SdkManager;
import appserver.AppServer;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        // The ad SDK's start: the ad config with the app's template comes from the server.
        AdManagerTest.adSdkUp(new AdConfig.Builder().setAppId("app1").setChannel("ch1").build());
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void functionRowsShowTheServerConfigAndARowTapCopiesItsValue() throws Exception {
        // The login hands the SDK info with its config loader over (as the splash's login does).
        SdkManager.getInstance().loginByWechat(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 200 && QfqService.getInstance().getSdkInfo() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DebugInfoActivity activity = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        InfoListView functions = activity.findViewById(R.id.rv_function_info);
        for (int i = 0; i < 200 && functions.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView row = null;
        for (int i = 0; i < functions.getChildCount(); i++) {
            TextView child = (TextView) functions.getChildAt(i);
            if (child.getText().toString().startsWith("userLabelAnchor: ")) row = child;
        }
        assertEquals("userLabelAnchor: npVideo", row.getText().toString());

        row.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("npVideo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));
    }
}
