package com.adsdk.core.module.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.launch.AdManagerTest;
import app.bridge.JsBridge;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private AppServer server;
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The page added to the activity; without fromUrl its arguments carry no URL. */
    private WebViewFragment open(String fromUrl) {
        Bundle args = new Bundle();
        if (fromUrl != null) {
            args.putString("ext_webView_from_url", fromUrl);
        }
        WebViewFragment page = new WebViewFragment();
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static void assertLoads(WebViewFragment page, String url) throws InterruptedException {
        for (int i = 0; i < 250 && !url.equals(shadowOf(page.getWebView()).getLastLoadedUrl()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void loadsTheServedPageOnceLoggedInAndThePageStopsItsPullToRefresh() throws Exception {
        String url = server.url() + "/page/help/about";
        WebViewFragment page = open(url);
        assertLoads(page, url);

        page.getSwipeRefreshView().setRefreshing(true);
        ((JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ")).stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSwipeRefreshView().isRefreshing());
    }

    @Test
    public void withoutAUrlItLoadsTheCachedPage() throws Exception {
        String url = server.url() + "/page/help/about";
        com.tencent.mmkv.MMKV.defaultMMKV().encode("FROM_URL", url);
        assertLoads(open(null), url);
    }

    @Test
    public void aRemovedPageNoLongerHearsShareResults() {
        WebViewFragment page = open("https://web.example/raise/home");
        android.webkit.WebView webView = page.getWebView();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcastSync(new android.content.Intent("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        shadowOf(Looper.getMainLooper()).idle();
        String last = shadowOf(webView).getLastLoadedUrl();
        assertFalse(last != null && last.startsWith("javascript:QFQ2019.onShareResult"));
    }
}
