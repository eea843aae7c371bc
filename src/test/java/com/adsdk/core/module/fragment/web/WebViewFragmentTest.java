package com.adsdk.core.module.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.launch.AdManagerTest;
import app.bridge.JsBridge;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    @Test
    public void loadsTheServedPageOnceLoggedInAndThePageStopsItsPullToRefresh() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        String url = server.url() + "/page/help/about";
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", url);
        WebViewFragment page = new WebViewFragment();
        page.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 250 && !url.equals(shadowOf(page.getWebView()).getLastLoadedUrl()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());

        page.getSwipeRefreshView().setRefreshing(true);
        ((JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ")).stopPullToRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSwipeRefreshView().isRefreshing());
        server.stop();
    }

    @Test
    public void withoutAUrlItLoadsTheCachedPage() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        String url = server.url() + "/page/help/about";
        com.tencent.mmkv.MMKV.defaultMMKV().encode("FROM_URL", url);
        WebViewFragment page = new WebViewFragment();
        page.setArguments(new Bundle());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 250 && !url.equals(shadowOf(page.getWebView()).getLastLoadedUrl()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
        server.stop();
    }

    @Test
    public void aRemovedPageNoLongerHearsShareResults() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", "https://web.example/raise/home");
        WebViewFragment page = new WebViewFragment();
        page.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.webkit.WebView webView = page.getWebView();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcastSync(new android.content.Intent("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        shadowOf(Looper.getMainLooper()).idle();
        String last = shadowOf(webView).getLastLoadedUrl();
        assertFalse(last != null && last.startsWith("javascript:QFQ2019.onShareResult"));
        server.stop();
    }
}
