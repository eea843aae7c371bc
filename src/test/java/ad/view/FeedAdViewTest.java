package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.launch.AdManagerTest;
import ad.nativeui.FeedAdListener;
import app.ads3.AdSelectorTest;
import app.core.base.R;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FeedAdViewTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        System.setProperty("app.server.url", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFeedViewLoadsTheAdOfItsCodeIntoItself() throws Exception {
        AdManagerTest.adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'f1','top_un':'TF','top_unEnable':1}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        FeedAdView view = new FeedAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_ad_code, "f1").build());
        root.addView(view);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getChildCount() > 0);
    }

    @Test
    public void aNativeFeedViewInItsDialogLayoutLoadsItsAd() throws Exception {
        AdManagerTest.adSdkUp();
        AdSelectorTest.useConfig("{'adTurn':1,'position':[{'code':'n1','csj_un':'CN','csj_unEnable':1}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(vch.qfq.raise_chickens.R.layout.dialog_activity_red_packet_feed);
        NativeFeedAdView view = activity.findViewById(vch.qfq.raise_chickens.R.id.native_feed_ad);
        List<String> events = new ArrayList<>();
        view.setListener(new FeedAdListener() {
            public void onAdError(int code, String msg) { events.add("error " + code + msg); }
            public void onAdShow() { events.add("show"); }
            public void markLoaded() { }
        });
        view.setAdCode("n1");
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[show]", events.toString());
    }
}
