/*
 * Shows a web page in a WebView under a configurable toolbar, and turns native events (broadcasts,
 * event-bus messages, ad results) into `javascript:` calls on that page. startActivity packs a
 * BrowserConfig into the intent, and onCreate reads it back or restores it, picks a layout, binds
 * views, applies the PageConfig, registers receivers and event-bus listeners, then loads the
 * starting URL. A URL stays in this view only when ApiEndpoints.isAppHost accepts it relative to
 * the starting URL; other URLs go to the system. Exiting disables JavaScript and drops the
 * event-bus subscriptions, which the exiting flag limits to one run, and onDestroy tears down the
 * WebView and receivers. Page file-chooser requests open an image picker, and onActivityResult
 * hands the result back to the stored callback.
 */
package com.quanenix.sdk.core.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanenix.sdk.R;
import app.core.sdk.ui.widget.TbsWebView;
import com.app.sdk.core.js.bridge.ScriptBridge;
import com.app.ads.core.browser.activity.PullVideoDialogActivity;
import com.app.ads.core.browser.activity.RewardVideoActivity2;
import app.sdk.core.module.browser.activity.OrientationLockActivity;
import app.sdk.core.module.model.PageConfig;
import app.sdk.core.module.model.BrowserConfig;
import app.sdk.ad.data.model.bean.CardInfo;
import app.sdk.ad.data.model.bean.JsCallParams;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.AdUtils;
import app.gif.DecoderTask;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;

import app.ads3.JsonUtils;
import app.ads3.DeviceUtils;
import app.ads3.UsageAccessHelper;
import app.ads.AdSdkManager;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;

import ads2.HandlerPoster;

import ads2.VideoAdJsBridge;

import ads2.EventBus;

import app.host.HostCallbacks;

import ads.callback.ActivityHost;

import api.ApiEndpoints;


public class BrowserActivity extends OrientationLockActivity implements HostCallbacks, ActivityHost {

    /**
     * Request code used both to launch the image picker and to route its result in
     * onActivityResult and handleFilePickResult; a result with any other code never reaches the
     * page's file callbacks.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private TbsWebView webView;
    /**
     * URL the page was opened with. onCreate finishes when it is null or empty, it is the
     * reference for isAppHost in shouldOverrideUrlLoading, and the event-bus topic key is derived
     * from it.
     */
    private String fromUrl;
    /**
     * Last Referer header seen by shouldInterceptRequest, or the value given to setReferer; it is
     * sent as "referer" when in-view navigation is reloaded in shouldOverrideUrlLoading.
     */
    private String currentUrl;
    /**
     * MD5 hex of fromUrl, set in registerNotificationListeners; it stays null if that step did not
     * run.
     */
    private String notificationKey;

    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created lazily on the first show of the loading indicator and then reused for later shows.
     */
    private DecoderTask loadingDrawable;
    /**
     * Set once by onDismiss; from then on every onResume calls the page's onShow().
     */
    private boolean pageShown = false;
    /**
     * Lets exitPage's cleanup run only once, and tells onDestroy that the event-bus cleanup is
     * already done.
     */
    private boolean exiting = false;
    /**
     * Checked by the delayed runnables posted on uiHandler so they do nothing once onDestroy has
     * started.
     */
    private boolean destroyed = false;

    private PageConfig pageConfig;
    private JsBridge2 jsBridge2019;
    private JsBridge adBridge;
    private HandlerPoster uiHandler;
    private Context context;

    private ScriptBridge.DownloadReceiver downloadReceiver;
    private ScriptBridge.WxShareResultReceiver wxShareReceiver;

    // JS 文件选择回调(Android 5.0+)
    private ValueCallback<Uri[]> filePathCallback;
    // 旧版文件选择回调
    private ValueCallback<Uri> uploadMessage;

    /**
     * Params of the last onPendingAction call, replayed when onActivityResult receives request
     * code 17.
     */
    private JsCallParams pendingAction;

    /**
     * 启动浏览器Activity
     */
    public static void startActivity(Activity activity, BrowserConfig args) {
        // Only the title and URL come from args; portrait orientation, back button only, no
        // refresh or close, toolbar status 1 and the status bar colour are fixed here. A blank
        // title becomes "". The URL is also stored under ext_webView_from_url, which onCreate
        // requires to be non-empty.
        Intent intent = new Intent();
        BrowserConfig.Builder builder = new BrowserConfig.Builder();
        builder.title(JsonUtils.isBlank(args.getTitle()) ? "" : args.getTitle())
                .url(args.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", args.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    // -------- Lifecycle --------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.jsBridge2019 = new JsBridge2(this);
        this.adBridge = new JsBridge(this);
        this.uiHandler = new HandlerPoster();

        // Must run first, since the empty-URL check below and applyLayout both read what it sets.
        parseIntentData(savedInstanceState);

        // With no starting URL there is nothing to load, so the activity ends before any content
        // view is set.
        if (DeviceUtils.isNullOrEmpty(fromUrl)) {
            finish();
            return;
        }

        // The order matters: applyLayout must set the content view before initViews calls
        // findViewById, and applyPageConfig uses the views that initViews binds.
        playEnterAnimation();
        applyLayout();
        initViews();
        applyPageConfig(pageConfig);

        // When restoring from saved state, a missing token from AdSdkManager makes the activity
        // finish.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        // The receivers and listeners need webView from initViews. Loading comes last, so the
        // JavaScript interfaces added in initViews exist before the page's scripts run.
        registerBroadcastReceivers();
        registerNotificationListeners();
        loadInitialUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null when onCreate finished early. onShow() runs here only after onDismiss
        // has set pageShown, so the first onShow() call is left to onDismiss.
        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reached when onKeyDown passes the back key to super, which happens when there is no page
        // config or button info. It then closes the page without stepping back through the WebView
        // history.
        exitPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key checks are ordered: an intercept flag hands the key to the page's onBack(),
        // otherwise history is stepped back, otherwise the page exits. Other keys, and every key
        // when there is no button info, fall through to super.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Set first so that delayed runnables which fire during teardown return at once.
        destroyed = true;
        if (webView != null) {
            // The WebView is detached from its parent before destroy() so the view hierarchy does
            // not keep a destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            // Disabling JavaScript stops the page from calling the QFQ bridges while the view is
            // torn down.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Both receivers are null when onCreate returned before registering them.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // exitPage has already run this cleanup when exiting is true. Otherwise, for example when
        // the system finishes the activity, it runs here so the anonymous listeners, which
        // reference this activity, are dropped from EventBus.
        if (!exiting) {
            clearNotificationListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Uri[] callback takes priority and is filled by handleFilePickResult. The older
        // single-Uri callback gets data.getData(), or null when the user cancelled or returned no
        // intent. Each callback is cleared after one delivery.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadMessage != null || filePathCallback != null) {
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                if (filePathCallback != null) {
                    handleFilePickResult(requestCode, resultCode, data);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            // Replays pendingAction through onPendingAction, which stores it again and repeats the
            // usage-state check.
            onPendingAction(pendingAction);
        }
    }

    // -------- 初始化Views --------

    private void initViews() {
        // These IDs are looked up in whichever layout applyLayout chose, so both layouts must
        // declare them.
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);

        // Assigned before the retry listener below, which reaches retryView through this field.
        webView.netErrorView = findViewById(R.id.netErrorView);

        // 设置点击监听
        backView.setOnClickListener(createBackButtonListener());
        // The close icon uses createBackClickListener, which always exits, unlike the back icon.
        closeView.setOnClickListener(createBackClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.netErrorView.retryView.setOnClickListener(createErrorRetryListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading indicator and ends any pull-to-refresh spinner once a page
                // finishes.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setLoadingVisibility(View.VISIBLE);
                // A new load hides an error view left over from an earlier failure.
                webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures replace the page with the error view; a failed image or
                // script on a working page is ignored.
                if (request.isForMainFrame()) {
                    webView.showError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Adds nothing to the default handling; HTTP error statuses do not show the error
                // view.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page with an SSL error does not
                // display.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this off the main thread for every request. The only effect here
                // is to record the Referer header. Returning super's result, which is null by
                // default, lets WebView load the request normally.
                request.getUrl().toString();

                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey("Referer")) {
                    currentUrl = requestHeaders.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the opened page's site and the app's own sites stay in this view, which
                // carries the QFQ bridges; other links open outside it.
                if (!url.startsWith("http") && !url.startsWith("https") || !ApiEndpoints.isAppHost(url, fromUrl)) {
                    // `&&` binds tighter than `||`, and every "https" URL also starts with "http",
                    // so a URL leaves the view when it is not http(s) or when isAppHost rejects
                    // it. For example, "mailto:a@b" goes out here. If no app resolves the intent a
                    // toast shows, and returning true still keeps the WebView from loading the
                    // URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(BrowserActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                // In-view navigation is loaded again by hand so the referer captured from requests
                // can be attached. The map stays empty until a Referer has been seen.
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(currentUrl)) {
                    headers.put("referer", currentUrl);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older error callback. It shows the error view for the failing URL without a
                // main-frame check.
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is not shown anywhere; the loading indicator is driven only by page
                // start and finish.
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                                             FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResult, and the image picker opens whatever
                // types fileChooserParams asks for. Returning true tells WebView the callback will
                // be answered.
                filePathCallback = callback;
                openFileChooserStatic(BrowserActivity.this);
                return true;
            }

            // These openFileChooser overloads have no @Override because the public WebChromeClient
            // API does not declare them. All three store the single-Uri callback and open the same
            // picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openFileChooserStatic(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadMessage = valueCallback;
                openFileChooserStatic(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                openFileChooserStatic(BrowserActivity.this);
            }
        });

        // The bridges are added after the clients and before loadInitialUrl, so the first page
        // load can already reach them.
        addJavascriptInterfaces();
    }

    /**
     * With button info: no history and no intercept means exit; history means goBack, even when
     * intercept is set; otherwise the page's onBack() runs. Without button info: goBack if
     * possible, else exit. With no pageConfig the click does nothing. Unlike onKeyDown, history
     * wins over intercept here.
     */
    private View.OnClickListener createBackButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (!webView.canGoBack() && !pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            exitPageStatic(BrowserActivity.this);
                            finishFromStatic(BrowserActivity.this);
                        } else if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            webView.loadUrl("javascript:onBack()");
                        }
                    } else if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitPageStatic(BrowserActivity.this);
                        exitWithAnimationFromStatic(BrowserActivity.this);
                    }
                }
            }
        };
    }

    /**
     * Exits whatever the WebView history or intercept setting, which makes it a close action.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPageStatic(BrowserActivity.this);
                exitWithAnimationStatic(BrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once per click while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(getHostContext(BrowserActivity.this),
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void loadInitialUrl() {
        // Plain load with no referer header; currentUrl is only used for later in-view navigation.
        webView.loadUrl(fromUrl);
    }

    // -------- 布局&动画 --------

    private void applyLayout() {
        // A toolbar config selects the second layout. parseIntentData must have set pageConfig
        // before this runs.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Called in onCreate, before the first frame, so it sets the animation for entering this
     * activity.
     */
    private void playEnterAnimation() {
        overridePendingTransition(
                R.anim.qfq_right_anim_enter,
                R.anim.qfq_alpha_out);
    }

    // -------- Intent数据解析 --------

    private void parseIntentData(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        // Saved state is used only when it contains the from-url key; otherwise both values come
        // from the intent.
        if (savedInstanceState != null && savedInstanceState.containsKey("ext_webView_from_url")) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // A JSON page config takes priority. startActivity sets only the parcelable model, which
        // PageConfig.from converts. The model is always read from the intent, even on a restore.
        if (!DeviceUtils.isNullOrEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        } else if (getIntent().hasExtra("ext_webView_model")) {
            pageConfig = PageConfig.from((BrowserConfig) getIntent().getParcelableExtra("ext_webView_model"));
        }
    }

    // -------- 广播接收器 --------

    private void registerBroadcastReceivers() {
        // Both receivers are inner instances of one ScriptBridge bound to webView and the QFQ2019
        // bridge. Because they are registered with LocalBroadcastManager, only broadcasts from
        // this process reach them, and onDestroy unregisters them.
        ScriptBridge helper = new ScriptBridge(webView, jsBridge2019);

        downloadReceiver = helper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = helper.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    // -------- 通知监听器 --------

    private void registerNotificationListeners() {
        if (!DeviceUtils.isNullOrEmpty(fromUrl)) {
            // Topics are derived from the starting URL, so a publisher addresses this page by its
            // URL, and two pages opened with the same URL compute the same key.
            notificationKey = RequestSigner.md5Hex(fromUrl);

            EventBus.getInstance().subscribe(notificationKey, new EventBus.Listener() {
                @Override
                public void onEvent(String param) {
                    // JSONObject.quote turns each value into an escaped JS string literal; for
                    // example, param a"b becomes "a\"b", so quotes in the data cannot break the
                    // call.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(param)
                            + "," + JSONObject.quote(fromUrl) + ")");
                }
            });

            EventBus.getInstance().subscribe(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey,
                    new EventBus.Listener() {
                        @Override
                        public void onEvent(String param) {
                            // The background notice carries no data to the page; it only calls
                            // QFQ2019.onQFQInBackground().
                            webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                        }
                    });
        }
    }

    private void clearNotificationListeners() {
        // The finish event is posted for every call, even when notificationKey is null.
        // Unsubscribing happens only if registration ran, meaning the key is set and fromUrl is
        // non-empty.
        EventBus.getInstance().dispatchLater(
                "notification_popwindow_finish" + notificationKey, null);
        if (notificationKey != null && !DeviceUtils.isNullOrEmpty(fromUrl)) {
            EventBus.getInstance().unsubscribe(notificationKey);
            EventBus.getInstance().unsubscribe(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    // -------- 页面退出 --------

    private void exitPage() {
        // JavaScript is turned off first so the page cannot call the bridges while finishing.
        // finish() runs on every call, including repeated ones.
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearNotificationListeners();
        }
        finish();
    }

    // -------- 页配置应用 --------

    public void applyPageConfig(PageConfig config) {
        // There are two modes. A toolbar config styles the toolbar and hides disabled buttons as
        // INVISIBLE, keeping their space. Without one, the status bar config is applied and
        // disabled buttons are GONE. Any exception prints and skips the remaining steps; for
        // example, Color.parseColor("#zz0000") throws before the title is set.
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the resource colour for the toolbar,
                    // and to "#ee4235" for the status bar further down.
                    if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(
                                R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this, false,
                                config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        // In toolbar mode pull-to-refresh is always disabled, whatever the button
                        // info says.
                        backView.setVisibility(
                                config.getButtonInfo().isHasBack() ? View.VISIBLE : View.INVISIBLE);
                        closeView.setVisibility(
                                config.getButtonInfo().isHasClose() ? View.VISIBLE : View.INVISIBLE);
                        refreshView.setVisibility(
                                config.getButtonInfo().isHasRefresh() ? View.VISIBLE : View.INVISIBLE);
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // Penetrable means content is drawn under the status bar, so the toolbar
                        // is pushed down by the status height. On notched screens that height
                        // comes from AdUtils.getWindowState, and otherwise from getWindowFlags.
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils.setStatusBarStyle(this, true, null,
                                    config.getStatusbar().isDark());
                            // The cast requires the toolbar's layout params to be FrameLayout
                            // ones; anything else throws and is caught below.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int statusHeight = 0;
                            if (AdUtils.isNotchScreen(this)) {
                                statusHeight = AdUtils.getWindowState(this);
                            } else {
                                statusHeight = AdUtils.getWindowFlags(this);
                            }
                            lp.topMargin = statusHeight;
                            toolbarLayout.setLayoutParams(lp);
                        } else {
                            // A non-penetrable status bar is coloured only when a colour is given,
                            // and the toolbar's top margin is reset to 0.
                            if (!DeviceUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this, false,
                                        config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            lp.topMargin = 0;
                            toolbarLayout.setLayoutParams(lp);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        backView.setVisibility(
                                config.getButtonInfo().isHasBack() ? View.VISIBLE : View.GONE);
                        closeView.setVisibility(
                                config.getButtonInfo().isHasClose() ? View.VISIBLE : View.GONE);
                        refreshView.setVisibility(
                                config.getButtonInfo().isHasRefresh() ? View.VISIBLE : View.GONE);
                        if (swipeRefreshLayout != null) {
                            // A pull gesture does not reload the page itself; it calls the page's
                            // QFQ.pullToRefreshWeb(). The spinner is stopped in onPageFinished.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(
                                        new SwipeRefreshLayout.OnRefreshListener() {
                                            @Override
                                            public void onRefresh() {
                                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                            }
                                        });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // -------- 加载动画 --------

    private void setLoadingVisibility(int visibility) {
        try {
            // Each VISIBLE call starts the animation and schedules a hide 5000 ms later; for
            // example, a page that starts at t=0 and never finishes loses the indicator at t=5s.
            // runOnUiThread keeps the hide on the main thread whatever thread uiHandler runs on.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new DecoderTask(getResources(),
                            R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) return;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // The catch also covers a hide before the drawable was ever created.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------- JS通知监听器 --------

    @Override
    public void onResult(String reward, String mediaExtra) {
        // HostCallbacks results are forwarded to the page through VideoAdJsBridge helpers with
        // webView as the target.
        VideoAdJsBridge.notifyVideoClose(webView, reward, mediaExtra);
    }

    @Override
    public void refresh() {
        VideoAdJsBridge.notifyVideoError(webView);
    }

    @Override
    public void onSelected(String configJson) {
        // 验证配置
        if (DeviceUtils.isNullOrEmpty(configJson)) {
            return;
        }
        // The new config replaces pageConfig, which later back handling reads. It is applied
        // through runOnUiThread because applyPageConfig touches views. An empty string leaves the
        // current config unchanged.
        pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onDismiss() {
        // Only the first call does anything; it marks the page as shown so that onResume repeats
        // onShow() later.
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void onCancel() {
        VideoAdJsBridge.notifyRewardVideoClose(webView);
    }

    @Override
    public void notifyResult(String callback, int result) {
        // The callback name is inserted as given and the result is wrapped in single quotes; for
        // example, callback "cb" with result 1 gives "javascript:cb('1')". The call runs on the UI
        // thread because the WebView must be used there.
        final String script = "javascript:" + callback + "('" + result + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public Fragment getFragment() {
        // No fragment hosts this page; the two activity getters return this activity itself.
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    public void onPendingAction(JsCallParams params) {
        // The params are stored before the check so that a result with request code 17 can replay
        // them.
        pendingAction = params;
        UsageAccessHelper.checkUsageState(params, this);
    }

    public void addJavascriptInterfaces() {
        // "QFQ" and "QFQ2019" are the global names that page scripts use, matching the
        // QFQ.onDialogButtonClick and QFQ2019.onQFQInBackground calls injected by this class.
        webView.addJavascriptInterface(adBridge, "QFQ");
        webView.addJavascriptInterface(jsBridge2019, "QFQ2019");
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void showMessage(int type, String params) {
        // Type 1 opens PullVideoDialogActivity with a page-config model, and type 2 opens
        // RewardVideoActivity2 with a CardInfo. Both then schedule a video ad after adConfig.time
        // seconds. Other types, empty params and any exception while parsing or scheduling are
        // ignored.
        if (type == 1) {
            if (!DeviceUtils.isNullOrEmpty(params)) {
                try {
                    JSONObject json = new JSONObject(params);
                    // Fully qualified because a different PageConfig class is imported for the
                    // toolbar configuration.
                    final app.sdk.ad.data.model.bean.PageConfig model = new app.sdk.ad.data.model.bean.PageConfig();
                    model.jsonToObject(json);

                    if (!DeviceUtils.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", model);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // The delay is time * 1000 ms; for example, time 3 shows the ad 3000 ms after
                    // the dialog opens, unless the activity is destroyed first.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (destroyed) return;
                            adBridge.showVideoAdWithType(
                                    model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                } catch (Exception e) {
                    // ignore
                }
            }
        } else if (type == 2) {
            if (!DeviceUtils.isNullOrEmpty(params)) {
                try {
                    JSONObject json = new JSONObject(params);
                    final CardInfo model = new CardInfo();
                    model.jsonToObject(json);

                    if (!DeviceUtils.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", model);
                        intent.setClass(this, RewardVideoActivity2.class);
                        startActivity(intent);
                    }

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (destroyed) return;
                            adBridge.showVideoAdWithType(
                                    model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    // -------- 文件选择器 --------

    private void openImagePicker() {
        try {
            // Only images can be picked, whatever the page asked for. An exception from
            // startActivityForResult, such as no app handling the pick, is swallowed.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception ignored) {}
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing intent delivers null. Clip data fills one URI per item,
        // but a non-null data string then replaces it with a single URI; for example, three clip
        // items plus a data string deliver one URI.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    // -------- 静态helper方法 --------

    public static PageConfig getPageConfig(BrowserActivity activity) {
        // These static accessors let code holding a BrowserActivity reach its private state; each
        // reads or writes one field, or forwards to one instance method.
        return activity.pageConfig;
    }

    public static TbsWebView getWebViewField(BrowserActivity activity) {
        return activity.webView;
    }

    public static SwipeRefreshLayout getSwipeRefresh(BrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    /**
     * exitWithAnimationStatic, exitWithAnimationFromStatic and finishFromStatic all call
     * exitWithAnimation.
     */
    public static void exitWithAnimationStatic(BrowserActivity activity) {
        activity.exitWithAnimation();
    }

    public static void exitWithAnimationFromStatic(BrowserActivity activity) {
        activity.exitWithAnimation();
    }

    public static void exitPageStatic(BrowserActivity activity) {
        activity.exitPage();
    }

    public static void finishFromStatic(BrowserActivity activity) {
        activity.exitWithAnimation();
    }

    public static void openFileChooserStatic(BrowserActivity activity) {
        activity.openImagePicker();
    }

    public static void setLoadingVisibilityStatic(BrowserActivity activity, int visibility) {
        activity.setLoadingVisibility(visibility);
    }

    /**
     * Overwrites the referer used for later in-view navigation and returns the value it was given.
     */
    public static String setReferer(BrowserActivity activity, String referer) {
        activity.currentUrl = referer;
        return referer;
    }

    public static String getFromUrl(BrowserActivity activity) {
        return activity.fromUrl;
    }

    public static JsBridge getAdBridge(BrowserActivity activity) {
        return activity.adBridge;
    }

    /**
     * Returns the context stored in onCreate, which is this activity, or null before onCreate
     * runs.
     */
    public static Context getHostContext(BrowserActivity activity) {
        return activity.context;
    }

    /**
     * Raw-typed setters; the stored callback is answered and cleared by onActivityResult once the
     * picker returns.
     */
    public static ValueCallback setFilePathCallback(BrowserActivity activity, ValueCallback cb) {
        activity.filePathCallback = cb;
        return cb;
    }

    public static ValueCallback setUploadMessage(BrowserActivity activity, ValueCallback cb) {
        activity.uploadMessage = cb;
        return cb;
    }

    public static String getCurrentUrl(BrowserActivity activity) {
        return activity.currentUrl;
    }

}
