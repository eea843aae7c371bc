package app.core.base.web;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.sdk.ui.widget.TbsWebView;

/**
 * A screen showing the page of extra "ext_webView_from_url" in a web view with JavaScript on.
 * Subclasses register their bridges in registerJsBridge (called from initWebView, before loading).
 */
public class BaseWebActivity extends AppCompatActivity {
    private TbsWebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new TbsWebView(this);
        setContentView(webView);
        initWebView();
        String url = getIntent().getStringExtra("ext_webView_from_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        registerJsBridge();
    }

    public void registerJsBridge() {
    }

    public TbsWebView getWebView() {
        return webView;
    }

    /** Closes the screen. */
    public void close() {
        finish();
    }

    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
