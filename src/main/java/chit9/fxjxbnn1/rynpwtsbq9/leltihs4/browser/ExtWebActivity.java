/*
 * Hosts an in-app web page whose URL and optional styling arrive as intent extras, with the page
 * style given as a JSON PageConfig. onCreate reads both, restoring them from saved state after
 * recreation, then styles the toolbar and status bar and loads the URL. An anonymous WebViewClient
 * keeps the progress bar and error view in step with page loads. It loads http links in place with
 * a Referer header and hands other schemes to external apps. The toolbar's back, close and refresh
 * icons drive the WebView's history and reload.
 */
package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.core.sdk.ui.widget.NetErrorView;
import app.core.sdk.ui.widget.TbsWebView;
import app.sdk.core.module.browser.activity.OrientationLockActivity;
import app.sdk.core.module.model.PageConfig;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads3.StatusBarUtils;
import app.ads3.DeviceUtils;

public class ExtWebActivity extends OrientationLockActivity {
    private RelativeLayout toolbar;
    private TbsWebView webView;
    private ProgressBar progressBar;
    private TextView titleText;
    private ImageView refreshImage;
    private ImageView backImage;
    private ImageView closeImage;
    /**
     * Stays null when no page config string is supplied, and applyConfig then leaves the layout
     * defaults untouched.
     */
    private PageConfig config;
    /**
     * The first URL loaded; it is saved in onSaveInstanceState so a recreated activity reopens the
     * same page.
     */
    private String fromUrl;

    /**
     * Last Referer header seen in shouldInterceptRequest; shouldOverrideUrlLoading sends it again
     * as "referer" on the next in-place navigation.
     */
    private String currentUrl;
    private Context context = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter/exit animation right after super.onCreate, before any content is shown.
        setupTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String pageconfig;
        // A non-null saved bundle means the activity is being recreated, so its values take
        // priority over the original intent extras.
        if (savedInstanceState != null) {
            pageconfig = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageconfig = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!DeviceUtils.isNullOrEmpty(pageconfig)) {
            config = new Gson().fromJson(pageconfig, PageConfig.class);
        }
        applyConfig(config);
        webView.loadUrl(fromUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Re-serialises the parsed config to JSON under the same key onCreate reads, so restore
        // follows the same parsing path as a fresh start.
        outState.putString("ext_webView_pageconfig", config != null ? new Gson().toJson(config) : null);
        outState.putString("ext_webView_from_url", fromUrl);
    }

    /**
     * Any parse failure, such as Color.parseColor rejecting a malformed string, is caught below,
     * and the settings after the failing one are not applied. A colour like "#1E88E5" parses
     * normally.
     */
    public void applyConfig(PageConfig config) {
        try {
            if (config != null) {
                if (config.getStatusbar() != null) {
                    if (!DeviceUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtils.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                if (config.getToolbar() != null) {
                    // An empty toolbar colour resets to the SDK background colour rather than
                    // keeping whatever the layout set.
                    if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // The title is forced visible only when the config provides one; otherwise
                    // onReceivedTitle still fills in the page title.
                    if (!DeviceUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleText.setText(config.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each hidden button's space, so the toolbar
                    // layout does not shift.
                    if (config.getButtonInfo().isHasBack()) {
                        backImage.setVisibility(View.VISIBLE);
                    } else {
                        backImage.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeImage.setVisibility(View.VISIBLE);
                    } else {
                        closeImage.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshImage.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initViews() {
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);
        backImage = (ImageView) findViewById(R.id.back_iv);
        closeImage = (ImageView) findViewById(R.id.close_iv);
        titleText = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshImage = (ImageView) findViewById(R.id.refresh_iv);

        webView = (TbsWebView) findViewById(R.id.tbsWebview);
        // Hands the error view to the WebView so showError can display it; the retry button on it
        // reloads the page.
        webView.netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
        webView.netErrorView.retryView.setOnClickListener(createReloadErrorListener());
        refreshImage.setOnClickListener(createRefreshListener());

        backImage.setOnClickListener(createBackListener());
        closeImage.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // A new page load hides any error view left from an earlier failure, which is how
                // a retry clears the error screen.
                webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Records the Referer of every intercepted request; the last one wins, including
                // subresource requests.
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey("Referer")) {
                    currentUrl = requestHeaders.get("Referer");
                }
                // Defers to the URL-string overload, whose default returns null, so the WebView
                // fetches the resource itself.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are loaded in place with the remembered referer, if any, and true
                // tells the WebView not to load the URL again itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(currentUrl)) {
                        extraHeaders.put("referer", currentUrl);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;

                } else {
                    // Non-web schemes go to an external app only if one can handle them; otherwise
                    // the link is dropped, and returning true stops the WebView from trying it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures replace the page with the error view; a failed image or
                // script does not.
                if (request.isForMainFrame()) {
                    webView.showError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleText.setText(title);
            }
        });
    }


    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Walks back through WebView history first and only leaves the activity when there
                // is nothing to go back to.
                if (webView.canGoBack())
                    webView.goBack();
                else {
                    finish();
                    // Called after finish so the fade-out exit animation replaces the default one.
                    finishPage();
                }
            }
        };
    }

    private View.OnClickListener createReloadErrorListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(loadAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes immediately regardless of history and without the fade-out override that
                // the back path uses.
                finish();
            }
        };
    }


    private void finishPage() {
        overridePendingTransition(0, R.anim.qfq_alpha_out);
    }

    private void setupTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

}
