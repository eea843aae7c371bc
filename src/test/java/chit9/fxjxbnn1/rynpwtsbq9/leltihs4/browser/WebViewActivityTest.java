package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.launch.AdManagerTest;
import app.ads3.AdSelectorTest;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;
import app.core.sdk.ui.widget.TbsWebView;
import app.sdk.core.module.model.BrowserConfig;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private AppServer server;
    private WebViewActivity activity;
    private TbsWebView webView;

    @Before
    public void open() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'c1','csj':'C1','priority2020':{'csj':1}}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startActivity(from, new BrowserConfig.Builder().title("活动").url(server.url() + "/page/help/about").build());
        activity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        webView = activity.findViewById(R.id.tbsWebview);
    }

    @After
    public void close() {
        server.stop();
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
    public void opensTheServedPageAndTheQfqRewardVideoResultGoesBackToIt() {
        assertEquals(server.url() + "/page/help/about", shadowOf(webView).getLastLoadedUrl());
        ((JsBridge) shadowOf(webView).getJavascriptInterface("QFQ")).showVideoAdWithType(4, "c1", "{}");
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:QFQ.onVideoAdClose("));
    }

    @Test
    public void qfq2019RewardVideoTellsThePageAndItOpensPagesAndThePageAd() {
        JsBridge2 qfq2019 = (JsBridge2) shadowOf(webView).getJavascriptInterface("QFQ2019");
        qfq2019.showRewardVideo("c1", "{}");
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:rewardVideoClose()", shadowOf(webView).getLastLoadedUrl());

        String url = server.url() + "/page/help/about";
        qfq2019.openInnerUrl(url, "关于", "{}");
        assertEquals(url, shadowOf(activity).getNextStartedActivity().getStringExtra("ext_webView_from_url"));
        qfq2019.openPageAd("{\"code\":\"c1\"}");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("c1", opened.getStringExtra("codeId"));
        RedPackAdActivity page = Robolectric.buildActivity(RedPackAdActivity.class, opened).setup().get();
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.adIvLayout)).getChildCount());
    }
}
