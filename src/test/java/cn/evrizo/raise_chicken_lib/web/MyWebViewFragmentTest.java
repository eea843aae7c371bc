package cn.evrizo.raise_chicken_lib.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.launch.AdManagerTest;
import appserver.AppServer;
import app.login.SdkManager;
import app.pub.main.ui.web.page.WebViewActivityTest;
import jsbridge.JsBridge;
import jsbridge2.WebDeviceBridge;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewFragmentTest {
    @Test
    public void thePageAsksForAWechatBindAndLearnsItFailedWithoutWechat() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
        // The app's login check: no WeChat login is stored, so the app counts as not bound.
        SdkManager.getInstance().bindWechat(RuntimeEnvironment.getApplication());
        String url = server.url() + "/page/help/about";
        MyWebViewFragment page = MyWebViewFragment.newInstance(QfqStringUtil.fromJson("{\"url\":\"" + url + "\"}", QfqModuleConfig.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(url, shadowOf(page.getBannerView()).getLastLoadedUrl());

        ((JsBridge) shadowOf(page.getBannerView()).getJavascriptInterface("DRQFQ")).bindWechatV2("{\"showWithdrawDialog\":false}");
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:bindWechatResult(0)", shadowOf(page.getBannerView()).getLastLoadedUrl());

        // Two battery requests keep one listener, and it goes with the page.
        List<?> listeners = WebViewActivityTest.batteryListeners();
        int before = listeners.size();
        WebDeviceBridge qfqSystem = (WebDeviceBridge) shadowOf(page.getBannerView()).getJavascriptInterface("QFQ_SYSTEM");
        qfqSystem.registerBatteryCallback("onBattery");
        qfqSystem.registerBatteryCallback("onBattery2");
        assertEquals(before + 1, listeners.size());
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals(before, listeners.size());
        server.stop();
    }
}
