package ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.sdk.ui.widget.TbsWebView;

@RunWith(RobolectricTestRunner.class)
public class VideoAdJsBridgeTest {
    @Test
    public void theVideoResultGoesBackToThePageThroughItsWebView() {
        TbsWebView webView = new TbsWebView(RuntimeEnvironment.getApplication());
        VideoAdJsBridge.notifyVideoClose(webView, "reward_ok", "it's");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:QFQ.onVideoAdClose('reward_ok','it\\'s')", shadowOf(webView).getLastLoadedUrl());
    }
}
