package com.quanenix.sdk.core.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.quanenix.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;
import app.core.sdk.ui.widget.TbsWebView;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private AppServer server;
    private BrowserActivity activity;
    private TbsWebView webView;

    @Before
    public void open() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdSdkManager.getInstance().init((Application) RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("ch1").build(), null);
        Intent intent = new Intent().putExtra("ext_webView_from_url", server.url() + "/page/help/about");
        activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.tbsWebview);
    }

    @After
    public void close() {
        server.stop();
    }

    @Test
    public void opensTheServedPage() {
        assertEquals(server.url() + "/page/help/about", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePageKeepsItsDataAndCopiesText() {
        JsBridge2 qfq2019 = (JsBridge2) shadowOf(webView).getJavascriptInterface("QFQ2019");
        qfq2019.writeData("step", "3");
        assertEquals("3", qfq2019.readData("step"));
        qfq2019.copyText("INVITE42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLinkToAnotherSiteLeavesTheBridgedViewAndTheServersPagesStay() {
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "https://other.example/steal");
        assertEquals(server.url() + "/page/help/about", shadowOf(webView).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(webView, server.url() + "/page/help/index");
        assertEquals(server.url() + "/page/help/index", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePageStopsItsPullToRefresh() {
        activity.getSwipeRefreshLayout().setRefreshing(true);
        ((JsBridge) shadowOf(webView).getJavascriptInterface("QFQ")).stopPullToRefresh();
        assertFalse(activity.getSwipeRefreshLayout().isRefreshing());
    }
}
