package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ad.launch.AdManagerTest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads3.AdSelectorTest;
import app.redpacket.RedPacketGroupPage;
import appserver.AppServer;
import jsbridge2.WebAccountBridge;
import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTest {
    private AppServer server;

    /** The server stand-in, and the ad SDK up with the config it served (so a late answer changes nothing). */
    @Before
    public void start() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdManagerTest.adSdkUp();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theTabShowsTheGroupPageWithItsBridgeAndTheMoneyBox() throws Exception {
        String url = server.url() + "/page/redpacket/group";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketGroupPage page = new RedPacketGroupPage();
        page.init(activity, QfqStringUtil.fromJson("{\"url\":\"" + url + "\"}", QfqModuleConfig.class));
        Fragment tab = page.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        for (int i = 0; i < 100 && ((TextView) tab.getView().findViewById(R.id.money_box_countdown_tv)).length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Fragment web = tab.getChildFragmentManager().findFragmentByTag("rpgFragment");
        WebView webView = ((RedPacketGroupWebViewFragment) web).getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("DRQFQ") instanceof WebAccountBridge);
        assertEquals("今日可领", ((TextView) tab.getView().findViewById(R.id.money_box_countdown_tv)).getText().toString());
        View panel = tab.getView().findViewById(R.id.money_box_pnl);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.performClick();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRoutedScreenPlaysThePagesRewardVideoAndReportsItBack() throws Exception {
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'r1','top_un':'TR','top_unEnable':1}]}");
        String url = server.url() + "/page/redpacket/group";
        Robolectric.buildActivity(Activity.class).setup();
        ARouter.getInstance().build("/red_packet_group_module/rp/web").withString("ext_webView_from_url", url).navigation();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RedPacketGroupWebViewActivity screen = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, routed).setup().get();
        WebView webView = screen.getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        ((WebAccountBridge) shadowOf(webView).getJavascriptInterface("DRQFQ")).showVideoAdWithType(4, "r1");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:QFQ.onVideoAdClose(\"TR\","));
    }
}
