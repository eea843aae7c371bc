package cn.evrizo.raise_chicken_lib.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.launch.AdManagerTest;
import app.ads3.AdSelectorTest;
import app.login.SdkManager;
import app.pub.main.R;
import app.settings.PermissionActivity;
import app.pub.main.ad.view.BannerAdView;
import app.ui.withdraw.WithdrawTipActivity;
import appserver.AppServer;
import events.EventMessage;
import jsbridge.JsBridge;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import vch.qqf.common.bottom_tab.BottomTabManager;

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
        AdManagerTest.adSdkUp();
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

    @Test
    public void bindingAlipayAsksOnTheTipScreenAndItsAnswerGoesBackToThePage() throws Exception {
        AdManagerTest.adSdkUp();
        MyWebViewActivity activity = open();
        WebView webView = activity.getWebView();
        ((JsBridge) shadowOf(webView).getJavascriptInterface("DRQFQ")).bindAuthPlatform("alipay");
        Intent tip = null;
        for (int i = 0; i < 250 && (tip = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WithdrawTipActivity screen = Robolectric.buildActivity(WithdrawTipActivity.class, tip).setup().get();
        assertEquals("支付宝提现", ((TextView) screen.findViewById(R.id.tv_btn)).getText().toString());

        screen.findViewById(R.id.btn_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"用户取消\")", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void switchTabOpensANamedScreenAndHandsATabKeyToTheHome() {
        MyWebViewActivity activity = open();
        JsBridge drqfq = (JsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        drqfq.switchTab("QfqPermissionActivity");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        String[] tab = new String[1];
        BottomTabManager.getInstance().observer(value -> tab[0] = value);
        drqfq.switchTab("CHICKEN_RECORD");
        shadowOf(Looper.getMainLooper()).idle();
        BottomTabManager.getInstance().removeObserver();
        assertEquals("CHICKEN_RECORD", tab[0]);
    }

    public static class Withdrawals {
        int count;
        @Subscribe
        public void onEvent(EventMessage event) {
            if ("WITHDRAW_SUCCESS".equals(event.key)) count++;
        }
    }

    @Test
    public void onlyASuccessfulWithdrawalTellsTheApp() {
        MyWebViewActivity activity = open();
        JsBridge drqfq = (JsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        Withdrawals withdrawals = new Withdrawals();
        EventBus.getDefault().register(withdrawals);
        drqfq.withdrawSuccess(0);
        drqfq.withdrawSuccess(1);
        EventBus.getDefault().unregister(withdrawals);
        assertEquals(1, withdrawals.count);
    }

    @Test
    public void aWechatBindResultReachesThePagesNamedCallbackAsAString() throws Exception {
        AdManagerTest.adSdkUp();
        SdkManager.getInstance().bindWechat(RuntimeEnvironment.getApplication());
        MyWebViewActivity activity = open();
        ((JsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ"))
                .bindWechatV2("{\"showWithdrawDialog\":false,\"funName\":\"onBound\"}");
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBound(\"{\\\"result\\\":\\\"0\\\"}\")", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }
}
