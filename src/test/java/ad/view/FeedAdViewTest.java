package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.launch.AdManagerTest;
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
}
