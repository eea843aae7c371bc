package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Collections;

import lib.common.core.network.result.bean.AdFeedBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdSdkManager;
import app.ads4.AdConfig;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SelfFeedAdViewTest {
    @Test
    public void theAdPageOpensItsLinkInTheInAppBrowser() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        AdSdkManager.getInstance().init((Application) RuntimeEnvironment.getApplication(),
                new AdConfig.Builder().setAppId("app1").setChannel("ch1").build(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdFeedBean bean = new AdFeedBean();
        AdFeedBean.QfqActionInfo ad = bean.new QfqActionInfo();
        ad.setWidth(2);
        ad.setHeight(1);
        AdFeedBean.AdaList list = bean.new AdaList();
        list.setAdsList(Collections.singletonList(ad));
        bean.setModel(list);
        SelfFeedAdView view = new SelfFeedAdView(activity, bean, 300);

        String url = server.url() + "/page/help/about";
        ((SelfFeedAdView.JsBridge) shadowOf(view.webView).getJavascriptInterface("QFQAd")).openInnerUrl(url, "ad.html", "uuid-1");

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.quanenix.sdk.core.browser.BrowserActivity", opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("ext_webView_from_url"));
        server.stop();
    }
}
