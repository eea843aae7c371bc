package app.pub.main.ui.web.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.helper2.AppHelper;
import app.listener.ListenerRegistry;
import appserver.AppServer;
import jsbridge2.WebDeviceBridge;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /** The listeners AppHelper hands each battery state to. */
    public static List<?> batteryListeners() throws Exception {
        Field hub = AppHelper.class.getDeclaredField("listenerHub");
        hub.setAccessible(true);
        return ((ListenerRegistry) hub.get(AppHelper.getInstance())).listeners;
    }

    @Test
    public void thePagesBatteryCallbackGetsEachBatteryStateAndThePhoneInfo() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        String url = server.url() + "/page/help/about";
        List<?> listeners = batteryListeners();
        int before = listeners.size();
        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("ext_webView_from_url", url)).setup();
        WebViewActivity activity = screen.get();
        WebView webView = activity.getWebView();
        WebDeviceBridge qfqSystem = (WebDeviceBridge) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM");

        assertEquals(app.getResources().getDisplayMetrics().widthPixels,
                new JSONObject(qfqSystem.getPhoneInfo()).getInt("screenWidth"));
        qfqSystem.registerBatteryCallback("onBattery");
        AppHelper.getInstance().dispatchIntent(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBattery(42,100,0,42.000000,1,\"Li-ion\",0,0.0)", shadowOf(webView).getLastLoadedUrl());
        // A second request keeps one listener, and it goes with the screen.
        qfqSystem.registerBatteryCallback("onBattery2");
        assertEquals(before + 1, listeners.size());
        screen.pause().stop().destroy();
        assertEquals(before, listeners.size());
        server.stop();
    }
}
