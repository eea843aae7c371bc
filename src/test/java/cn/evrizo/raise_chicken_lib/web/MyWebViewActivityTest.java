package cn.evrizo.raise_chicken_lib.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import jsbridge.JsBridge;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {
    private AppServer server;

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theDrqfqBridgeOpensPagesAndTakesTheBackKeyUntilThePageIsDone() {
        String url = server.url() + "/page/help/about";
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent().putExtra("ext_webView_from_url", url)).setup().get();
        WebView webView = activity.getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        JsBridge drqfq = (JsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");

        drqfq.openWebModuleWithType(0, url, "{}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("ext_webView_from_url"));

        drqfq.registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        drqfq.onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
