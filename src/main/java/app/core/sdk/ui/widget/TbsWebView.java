package app.core.sdk.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

import web.WebCallback;

/**
 * The screens' web view: shows its netErrorView when a page fails, lets its pull-to-refresh layout
 * be switched on or off, and runs the scripts sent back to the page.
 */
public class TbsWebView extends WebView implements WebCallback {
    public NetErrorView netErrorView;

    public TbsWebView(Context context) {
        super(context);
    }

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showError(Context context, int errorCode, String failingUrl) {
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        if (layout != null) {
            layout.setEnabled(enabled);
        }
    }

    @Override
    public void evaluate(String script) {
        new Handler(Looper.getMainLooper()).post(() -> loadUrl(script));
    }

    @Override
    public void runScript(String script) {
        evaluate(script);
    }
}
