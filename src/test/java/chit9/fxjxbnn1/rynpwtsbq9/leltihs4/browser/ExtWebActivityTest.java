package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.sdk.ui.widget.TbsWebView;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {
    @Test
    public void opensTheServedPageWithItsTitleAndShowsTheErrorViewWhenItFails() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty("app.server.url", server.url());
        String url = server.url() + "/page/help/about";
        Intent intent = new Intent().putExtra("ext_webView_from_url", url)
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"关于\"},\"buttonInfo\":{\"hasBack\":true}}");
        ExtWebActivity activity = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();
        TbsWebView webView = activity.findViewById(R.id.tbsWebview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("关于", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());

        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "host lookup", url);
        assertEquals(View.VISIBLE, webView.netErrorView.getVisibility());
        server.stop();
    }
}
