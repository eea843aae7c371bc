package cn.evrizo.raise_chicken_lib.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads3.AdSelectorTest;
import app.ads4.AdConfig;
import app.ads4.AdSdk;
import app.pub.main.ad.view.BannerAdView;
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

    private MyWebViewActivity open() {
        return Robolectric.buildActivity(MyWebViewActivity.class,
                new Intent().putExtra("ext_webView_from_url", server.url() + "/page/help/about")).setup().get();
    }

    @Test
    public void anAdSlotThePageAsksForIsShownSizedBackToThePageAndClosed() throws Exception {
        AdSdk.initWithConfig((Application) RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'feed1','csj_un':'C1','csj_unEnable':1}]}");
        MyWebViewActivity activity = open();
        WebView webView = activity.getWebView();
        JsBridge drqfq = (JsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");

        drqfq.loadAdvertViewInPos("{\"placementId\":\"feed1\",\"content\":\"feed\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof BannerAdView);
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl()
                .startsWith("javascript:loadAdvertViewInPosOnBack({\"placementId\":\"feed1\",\"content\":\"feed\""));

        drqfq.closeAdvertViewInPos("feed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void theDrqfqBridgeOpensPagesAndTakesTheBackKeyUntilThePageIsDone() {
        String url = server.url() + "/page/help/about";
        MyWebViewActivity activity = open();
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
