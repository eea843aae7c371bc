/*
 * Hosts a web page in a TbsWebView that exposes two JavaScript objects, "QFQ" and "QFQ2019", and
 * takes its toolbar, status bar and button settings from a PageConfig. The static startActivity
 * packs a BrowserConfig into the launch Intent. onCreate reads that config back from the Intent or
 * saved state, picks a layout and wires the views and web clients. It then applies the config,
 * registers local broadcast receivers and EventBus subscriptions keyed by an MD5 of the start URL,
 * and loads that URL last. Native results reach the page as "javascript:" URLs, sent by the
 * HostCallbacks methods, the EventBus listeners and the pull-to-refresh hook. exitPage turns
 * scripts off and drops the subscriptions once; onDestroy tears down the WebView and the
 * receivers.
 */
package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sdk.R;
import app.core.sdk.ui.widget.NetErrorView;
import app.core.sdk.ui.widget.TbsWebView;
import com.app.sdk.core.js.bridge.ScriptBridge;
import com.app.ads.core.browser.activity.PullVideoDialogActivity;
import com.app.ads.core.browser.activity.RewardVideoActivity2;
import app.sdk.core.module.browser.activity.OrientationLockActivity;
import app.sdk.core.module.model.BrowserConfig;
import app.sdk.core.module.model.PageConfig;
import app.sdk.ad.data.model.bean.CardInfo;
import app.sdk.ad.data.model.bean.JsCallParams;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.AdUtils;

import ads2.EventBus;
import ads2.HandlerPoster;
import ads2.VideoAdJsBridge;

import api.ApiEndpoints;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads3.JsonUtils;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;
import app.ads3.UsageAccessHelper;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;
import app.gif.DecoderTask;
import app.host.HostCallbacks;

import ads.callback.ActivityHost;

/**
 * This activity is passed as the host to both bridges in onCreate and answers their callbacks;
 * getActivity2 and getActivity3 return this activity, while getFragment returns null, so callers
 * get no Fragment from it.
 */
public class WebViewActivity extends OrientationLockActivity implements HostCallbacks, ActivityHost {
    /**
     * Pending single-URI file callback used by the older openFileChooser signatures; it is
     * answered once, either in onActivityResult or in openImagePicker's failure path, and then
     * cleared.
     */
    private ValueCallback<Uri>  uploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser; when both callbacks are set,
     * onActivityResult answers this one first, through handleFileChooserResult.
     */
    private ValueCallback<Uri[]>  uploadMessageArray;
    /**
     * Request code that marks the picker's result in onActivityResult; request code 17 is handled
     * there separately.
     */
    private static final int PICK_IMAGE_REQUEST = 10000;

    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private RelativeLayout toolbarRl;
    private TbsWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ImageView loadingIv;

    /**
     * Start URL, taken from the Intent or the saved state. When it is empty, onCreate finishes at
     * once. It also feeds notifyKey and is passed to ApiEndpoints.isAppHost as the site whose
     * links stay in this view.
     */
    private String fromUrl;
    /**
     * Last Referer header seen by shouldInterceptRequest; it is sent again as a "referer" header
     * when a link is loaded in place.
     */
    private String referer;

    /**
     * Set by the first exitPage call, so its teardown runs only once and onDestroy skips a second
     * unregisterPopupCallbacks.
     */
    private boolean isExiting = false;
    /**
     * Becomes true on the first onDismiss; after that, every onResume calls the page's onShow().
     */
    private boolean pageShown = false;
    /**
     * MD5 hex of fromUrl, used as an EventBus topic and as the suffix of the related topics; it
     * stays null when fromUrl is empty.
     */
    private String notifyKey;

    private ScriptBridge.DownloadReceiver downloadReceiver;
    /**
     * Layout and button settings. When null, the default layout is used and applyPageConfig does
     * nothing. onSelected can replace it later.
     */
    private PageConfig pageConfig;

    /**
     * Exposed to the page as QFQ2019; it is built in onCreate before initViews, which registers
     * it.
     */
    private JsBridge2 notificationBridge;
    /**
     * Exposed to the page as QFQ and also used by showMessage to show video ads after a delay.
     */
    private JsBridge adManager;

    /**
     * Animated loading image, created the first time the spinner is shown and reused after that.
     */
    private DecoderTask loadingDrawable;

    /**
     * Runs the 5-second spinner timeout and the delayed ad calls in showMessage.
     */
    private HandlerPoster delayedTaskRunner;

    private ScriptBridge.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Set to this activity at the start of onCreate; the listeners use it for the rotate animation
     * and the error page.
     */
    private Context context;

    /**
     * Params kept for the usage-access check; a result with request code 17 passes them back
     * through setPendingDialogModel so the check runs again.
     */
    private JsCallParams pendingDialogModel;

    //启动页面
    public static void startActivity(Activity activity, BrowserConfig config){
        // Only the title and URL come from the caller. Orientation, buttons (back shown, refresh
        // and close hidden), toolbar status and status-bar colour are fixed here, and a blank
        // title becomes an empty string.
        Intent intent = new Intent();

        BrowserConfig.Builder model = new BrowserConfig.Builder().title(JsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle() ).url(config.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor("#ee4235");
        // The built config goes in as a Parcelable under "ext_webView_model", and readIntentParams
        // uses it only when no "ext_webView_pageconfig" JSON string is present. The URL is put in
        // separately because onCreate finishes when "ext_webView_from_url" is empty.
        intent.putExtra("ext_webView_model", model.build());
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);

    }


    /**
     * Spins the tapped refresh icon once with the rotate animation and reloads the WebView's
     * current page, which may differ from fromUrl.
     */
    private View.OnClickListener createRefreshClickListener(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);

                webView.reload();
            }
        };

    }

    private void loadFromUrl(){
        webView.loadUrl(fromUrl);
    }

    /**
     * Subscribes two EventBus listeners on topics derived from notifyKey. When fromUrl is empty,
     * nothing is subscribed and notifyKey stays null; unregisterPopupCallbacks checks for that
     * case.
     */
    private void registerNotifications(){


        if (!DeviceUtils.isNullOrEmpty(fromUrl)) {

            // Hashing gives a fixed-length key, so the same URL always maps to the same topic, and
            // two pages opened on one URL share it.
            notifyKey = RequestSigner.md5Hex(fromUrl);

            EventBus.getInstance().subscribe(notifyKey, new EventBus.Listener() {
                @Override
                public void onEvent(String text) {
                    // JSONObject.quote wraps each value in double quotes and escapes quotes and
                    // backslashes, so any text reaches the page as a JS string literal; for
                    // example, a"b becomes "a\"b".
                    getWebView().loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(text) + "," + JSONObject.quote(fromUrl) + ")");
                }
            });

            // The payload is ignored; any event on this topic just calls the page's
            // QFQ2019.onQFQInBackground().
            EventBus.getInstance().subscribe("NOTIFICATION_QFQ_IN_BACKGROUND"+notifyKey, new EventBus.Listener() {
                @Override
                public void onEvent(String count) {
                    getWebView().loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }

    }


    /**
     * With a PageConfig, the icon goes back in history first. At the first page, a page that
     * intercepts back gets javascript:onBack() and handles it; otherwise the activity exits with
     * the animation. With no PageConfig, the click does nothing.
     */
    private View.OnClickListener createBackClickListener() {


        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(pageConfig != null){
                    if(pageConfig.getButtonInfo() != null){
                        if(webView.canGoBack()){

                            webView.goBack();

                        }else{
                            // Only a ButtonInfo can let the page take over back. Unlike onKeyDown,
                            // this icon tries history before interception.
                            if(pageConfig.getButtonInfo().isHasInterceptBackBtn()){
                                webView.loadUrl("javascript:onBack()");
                            }else{
                                exitPage();
                                exitWithAnimation();
                            }
                        }
                    }else{
                        if(webView.canGoBack()){
                            //返回网页
                            webView.goBack();
                        }else{
                            exitPage();
                            exitWithAnimation();

                        }
                    }

                }
            }
        };

    }

    /**
     * Close always leaves, ignoring both history and back interception.
     */
    private View.OnClickListener createCloseClickListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitPage();
                exitWithAnimation();
            }
        };
    }

    /**
     * Reloads the WebView's current URL; onPageStarted then hides the error view again.
     */
    private View.OnClickListener createRetryClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                webView.reload();


            }
        };
    }

    //初始化视图
    private void initViews(){
        // Must run after setContentViewLayout, since every lookup reads the layout set there, and
        // before applyPageConfig, which styles the views stored here.
        toolbarRl = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (TbsWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig turns it on only in the branch without a
        // toolbar, and only when ButtonInfo asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = (ImageView) findViewById(R.id.back_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        loadingIv = (ImageView) findViewById(R.id.loadingIv);

        //Web 异常界面
        webView.netErrorView = (NetErrorView) findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        // Relies on netErrorView being assigned just above; retry reloads the page that failed.
        webView.netErrorView.retryView.setOnClickListener(createRetryClickListener());

        // Page events drive the spinner and the error view. A page start shows the spinner and
        // hides errors, a finish hides the spinner and ends any pull-to-refresh, and main-frame
        // errors show the error page.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                setLoadingVisibility(View.GONE);


                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                setLoadingVisibility(View.VISIBLE);

                WebViewActivity.this.webView.netErrorView.setVisibility(View.GONE);

                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

                // Failures of sub-resources such as images or scripts are ignored, so one broken
                // asset does not replace the whole page with the error view.
                if (webResourceRequest.isForMainFrame()) {
                    WebViewActivity.this.webView.showError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            // HTTP status errors are passed to the default handling only; this class shows its
            // error page for load errors alone.
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Runs for every request, sub-resources included, so referer ends up holding the
                // Referer of the latest request that had one. This callback can run off the UI
                // thread.
                Map<String, String> headers=webResourceRequest.getRequestHeaders();
                if (headers.containsKey("Referer")){
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // Only the opened page's site and the app's own sites stay in this view, which
                // carries the QFQ bridges; other links open outside it.
                if ((url.startsWith("http") || url.startsWith("https")) && ApiEndpoints.isAppHost(url, fromUrl)) {
                    // Example: a link on the start site is loaded here with a referer header when
                    // one has been seen; a link without an http prefix, or one for a host that
                    // isAppHost rejects, goes to the other branch.
                    Map<String,String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)){
                        extraHeaders.put("referer",referer);
                        view.loadUrl(url,extraHeaders);
                    }else {
                        view.loadUrl(url,extraHeaders);
                    }

                } else {
                    // Non-http schemes and outside hosts go to whichever app handles the URI, and
                    // a toast appears when none does. Because both branches return true, the
                    // WebView never navigates on its own.
                    Intent launcher = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (launcher.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(WebViewActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK starts the target outside this activity's task.
                        launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(launcher);
                    }
                }
                return true;
            }

            // This older error callback shows the error page for every failure, with no main-frame
            // check, passing the error code and the failing URL.
            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);


                WebViewActivity.this.webView.showError(context, i, s1);

            }
        });

        // Each file-chooser variant stores its callback in a field and opens the gallery; the
        // result comes back in onActivityResult.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //调用打开文件
                uploadMessageArray = filePathCallback;
                openImagePicker();
                // Returning true takes ownership of filePathCallback, which must then get exactly
                // one answer; handleFileChooserResult or the picker's failure path gives it.
                return true;
            }

            //选择文件回调
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType){
                // acceptType and capture are ignored in these variants, so the picker always asks
                // for images.
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture){
                uploadMessage = valueCallback;
                openImagePicker();
            }

            //选择文件回调
            public void openFileChooser(ValueCallback<Uri> valueCallback){
                uploadMessage = valueCallback;
                openImagePicker();
            }

        });

        // Registers QFQ and QFQ2019 before onCreate calls loadFromUrl, so the first page load
        // already sees both objects.
        addJavascriptInterfaces();
    }

    /**
     * Shows or hides the spinner. Each show also schedules a hide after 5000 ms, so a page that
     * never finishes still loses its spinner. The hide goes through runOnUiThread so the view
     * changes happen on the UI thread.
     */
    private void setLoadingVisibility(int visibility){
        try{

            loadingIv.setVisibility(visibility);
            // Reads back the visibility just set, so the branch follows the requested value.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new DecoderTask(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Earlier timeouts are not removed, so each page start adds its own 5000 ms hide.
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        //确保在UI线程里执行
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });

                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    //设置页面布局
    private void setContentViewLayout(){
        // The second layout is used only when a toolbar config exists, so applyPageConfig's
        // status-bar branch always runs on the first layout.
        if (pageConfig == null ||pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);

        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);

        }
    }

    //打开图片
    private void openImagePicker() {
        // If starting the picker fails, for example because no app handles ACTION_PICK, any
        // pending callback gets null so the page is not left waiting.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } catch (Exception e) {
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    //处理图片选取结果
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent){
        // Only the array callback is handled here; onActivityResult handles uploadMessage itself.
        if (requestCode == PICK_IMAGE_REQUEST && uploadMessageArray != null) {

            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // A multi-select result gives one URI per ClipData item, but a data string in the
                // Intent replaces that list; for example, clip items a and b plus data c yield
                // just c.
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            // results stays null on cancel, on a non-OK result or when the Intent is missing, and
            // that null is what the callback receives.
            uploadMessageArray.onReceiveValue(results);
            uploadMessageArray = null;
        }
    }

    /**
     * Saved state is used only when it holds the URL key. In both cases a JSON page-config string
     * beats the Parcelable BrowserConfig, which is always read from the launch Intent, even after
     * a restore.
     */
    private void readIntentParams(@Nullable Bundle savedInstanceState){
        String pageConfigValue = null;
        if (savedInstanceState != null && savedInstanceState.containsKey("ext_webView_from_url")) {
            pageConfigValue = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigValue = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        //解析和设置toolbar
        if (!DeviceUtils.isNullOrEmpty(pageConfigValue)) {
            Gson gson = new Gson();
            // Gson maps the JSON fields onto PageConfig; malformed JSON throws out of onCreate,
            // because nothing here catches it.
            pageConfig = gson.fromJson(pageConfigValue, PageConfig.class);
        } else if (getIntent().hasExtra("ext_webView_model")) {
            pageConfig = PageConfig.from((BrowserConfig) getIntent().getParcelableExtra("ext_webView_model"));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The bridges and the poster are created before initViews registers the bridges and before
        // any spinner timeout is posted.
        context = this;
        notificationBridge = new JsBridge2(this);
        adManager = new JsBridge(this);
        delayedTaskRunner = new HandlerPoster();

        readIntentParams(savedInstanceState);

        // Without a start URL, nothing is built and the activity finishes at once.
        if(DeviceUtils.isNullOrEmpty(fromUrl)){
            //关闭页面
            this.finish();
        }else{
            //设置动画
            overridePageTransition();

            // Order matters: the layout comes first, then the views, then the config styling. The
            // receivers need the WebView from initViews, and the URL loads last so the bridges and
            // listeners already exist.
            setContentViewLayout();
            initViews();
            applyPageConfig(pageConfig);
            // On a restore, a missing token finishes the activity. finish only schedules the
            // shutdown, so the setup below still runs.
            if (savedInstanceState != null) {
                final String token = AdSdkManager.getInstance().getToken2();
                if (token == null) {
                    finish();
                }
            }

            registerReceivers();
            registerNotifications();
            loadFromUrl();

        }

    }

    /**
     * This page slides in from the right while the one beneath fades out.
     */
    private void overridePageTransition(){
        this.overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Handles two shapes. With a toolbar, buttons that are off become INVISIBLE and keep their
     * space. Without one, the status bar may be see-through, with the toolbar pushed down by a
     * margin, and buttons that are off become GONE. Exceptions such as a bad colour string are
     * caught and printed, and the rest of the config is then not applied.
     */
    public void applyPageConfig(PageConfig pageConfig){
        if(pageConfig == null){
            return;
        }
        try {
            //设置Toolbar
            if(pageConfig.getToolbar() != null){
                if(DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())){
                    toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                }else{
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on
                    // anything else, which ends the method in the catch below.
                    toolbarRl.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                //设置标题
                if(!DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())){
                    titleTv.setText(pageConfig.getToolbar().getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                }else{
                    titleTv.setVisibility(View.GONE);
                }
                //设置状态栏颜色
                if(DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())){
                    // With no toolbar colour, the toolbar uses a colour resource while the status
                    // bar gets this fixed colour.
                    DeviceUtils.setStatusBarStyle(this, false, "#ee4235", false);
                }else{
                    DeviceUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                //设置按钮
                if(pageConfig.getButtonInfo() != null){
                    //设置回退按钮状态
                    if(pageConfig.getButtonInfo().isHasBack()){
                        backIv.setVisibility(View.VISIBLE);
                    }else{
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    //设置关闭按钮状态
                    if(pageConfig.getButtonInfo().isHasClose()){
                        closeIv.setVisibility(View.VISIBLE);
                    }else{
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    //设置刷新按钮状态
                    if(pageConfig.getButtonInfo().isHasRefresh()){
                        refreshIv.setVisibility(View.VISIBLE);
                    }else{
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                    if(swipeRefreshLayout != null){
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }

                }
            }else{
                if(pageConfig.getStatusbar() != null){
                    if(pageConfig.getStatusbar().isPenetrable()){
                        //设置状态栏透明
                        DeviceUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());

                        // The cast expects toolbarRl's parent in this layout to be a FrameLayout,
                        // so its params are FrameLayout.LayoutParams.
                        FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        //判断刘海屏手机和普通手机
                        rl.topMargin = AdUtils.isNotchScreen(this) ? AdUtils.getWindowState(this) : AdUtils.getWindowFlags(this);
                        toolbarRl.setLayoutParams(rl);

                    }else{
                        //设置状态栏背景
                        if(!DeviceUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())){
                            DeviceUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();

                        // With an opaque status bar, the margin is reset to 0 so the toolbar
                        // starts at the top.
                        rl.topMargin = 0;
                        toolbarRl.setLayoutParams(rl);

                    }
                }

                if(pageConfig.getButtonInfo() != null){

                    //设置回退按钮状态
                    if(pageConfig.getButtonInfo().isHasBack()){
                        backIv.setVisibility(View.VISIBLE);
                    }else{
                        backIv.setVisibility(View.GONE);
                    }

                    //设置关闭按钮状态
                    if(pageConfig.getButtonInfo().isHasClose()){
                        closeIv.setVisibility(View.VISIBLE);
                    }else{
                        closeIv.setVisibility(View.GONE);
                    }
                    //设置刷新按钮状态
                    if(pageConfig.getButtonInfo().isHasRefresh()){
                        refreshIv.setVisibility(View.VISIBLE);
                    }else{
                        refreshIv.setVisibility(View.GONE);
                    }

                    if(swipeRefreshLayout != null){
                        //是否支持刷新
                        if(pageConfig.getButtonInfo().hasPullToRefresh()){

                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);

                            // A pull calls the page's QFQ.pullToRefreshWeb(); in this class, the
                            // refresh indicator is cleared only by onPageFinished.
                            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    getWebView().loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                }
                            });

                        }else{
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }

                }
            }
        }catch (Exception ex){

            ex.printStackTrace();
        }
    }

    /**
     * Both receivers are inner instances of one ScriptBridge that shares the WebView and the
     * QFQ2019 bridge. They listen through LocalBroadcastManager, so only broadcasts sent inside
     * this process reach them, and onDestroy unregisters them.
     */
    private void registerReceivers(){
        ScriptBridge bridge = new ScriptBridge(webView, notificationBridge);
        //下载广播初始化
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        //注册微信分享回调广播
        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        filter = new IntentFilter();
        filter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, filter);
    }

    /**
     * Repeat calls skip the teardown and only call finish again. Turning JavaScript off first
     * stops the page from running further bridge calls while the activity closes.
     */
    private void exitPage(){
        if (!isExiting) {
            isExiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterPopupCallbacks();
        }
        finish();
    }

    private void unregisterPopupCallbacks() {
        // Published before the unsubscribes so any listener on this topic learns that the page is
        // closing.
        EventBus.getInstance().deliver("notification_popwindow_finish" + notifyKey, null);
        if (notifyKey != null && !DeviceUtils.isNullOrEmpty(fromUrl)) {
            EventBus.getInstance().unsubscribe(notifyKey);
            EventBus.getInstance().unsubscribe("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyKey);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A picker result goes to whichever callback is pending, the array form first; request 17
        // runs the usage check again with the saved params.
        if (requestCode == PICK_IMAGE_REQUEST) {


            if ((uploadMessage == null) && (uploadMessageArray == null)) {
                return;
            }
            // result is null on a non-OK result or with no Intent (RESULT_CANCELED gives null),
            // and the single callback receives that null.
            Uri result = intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageArray != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }


        }else if (requestCode == 17) {
            setPendingDialogModel(pendingDialogModel);
        }
    }

    @Override
    public void onBackPressed() {
        // System back reaches here only when onKeyDown passed the key on, which happens when there
        // is no PageConfig or no ButtonInfo; it exits without calling exitWithAnimation.
        exitPage();
    }

    @Override
    public void onDestroy() {

        // The WebView is detached from its parent before it is stopped, cleared and destroyed, so
        // no view still holds it when destroy runs.
        if(webView != null){
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // Covers ends that skip exitPage, such as finishing from onCreate; after exitPage, the
        // subscriptions are already gone.
        if (!isExiting) {
            unregisterPopupCallbacks();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled, and only with a ButtonInfo: interception comes first here,
        // then history, then exit. Other keys fall through to the default handling.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            }
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode ==  KeyEvent.KEYCODE_BACK) {
                exitPage();
                exitWithAnimation();
                return true;
            }




        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        final TbsWebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
            // Once the first onDismiss has marked the page shown, every return to the foreground
            // calls onShow(); before that, only onDismiss sends it.
            if(pageShown){
                webView.loadUrl("javascript:onShow()");
            }
        }

    }

    @Override
    public void onPause() {
        final TbsWebView webView = this.webView;
        if (webView != null) {
            // The pause goes to the WebView before the activity's own onPause.
            webView.onPause();
        }
        super.onPause();
    }


    //窗口回调通知
    @Override
    public void onResult(String code, String message) {
        // This and the callbacks below pass native ad and window events into the page through
        // VideoAdJsBridge helpers on the WebView.
        VideoAdJsBridge.notifyVideoClose(webView, code, message);
    }

    @Override
    public void onSelected(String text) {
        // text is PageConfig JSON that replaces the current config. It is applied through
        // runOnUiThread because the views may only change on the UI thread.
        if(DeviceUtils.isNullOrEmpty(text)){
            return;
        }

        Gson gson = new Gson();
        pageConfig = gson.fromJson(text, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });


    }

    @Override
    public void onDismiss() {

        // Only the first dismiss sends onShow(); later ones do nothing, and onResume takes over.
        if(!pageShown){
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView().loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void onCancel() {
        VideoAdJsBridge.notifyRewardVideoClose(webView);
    }

    @Override
    public void refresh() {
        VideoAdJsBridge.notifyVideoError(webView);
    }

    @Override
    public void showMessage(int code, String message) {
        // Code 1 opens PullVideoDialogActivity with a parsed ad PageConfig, and code 2 opens
        // RewardVideoActivity2 with a CardInfo. Either way, the QFQ bridge then shows the
        // configured video ad after adConfig.time seconds; for example, a time of 3 gives a 3000
        // ms delay. Other codes and empty messages do nothing, and any parse error returns
        // silently.
        if(code == 1){
            if(!DeviceUtils.isNullOrEmpty(message)){
                try{
                    JSONObject jsonObject = new JSONObject(message);

                    // This is a different PageConfig class from the layout one; jsonToObject fills
                    // it, including adConfig, from the message JSON.
                    final app.sdk.ad.data.model.bean.PageConfig model = new app.sdk.ad.data.model.bean.PageConfig();
                    model.jsonToObject(jsonObject);

                    //设置推送窗
                    if (!DeviceUtils.isNullOrEmpty(message)){
                        //打开页面
                        final Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", model);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //调用广告回调
                            adManager.showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);


                }catch (Exception ex){
                    return;
                }
            }
        }else if(code == 2){
            if(!DeviceUtils.isNullOrEmpty(message)){
                try{
                    JSONObject jsonObject = new JSONObject(message);
                    final CardInfo model = new CardInfo();
                    model.jsonToObject(jsonObject);

                    if (!DeviceUtils.isNullOrEmpty(message)){
                        final Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", model);
                        intent.setClass(this, RewardVideoActivity2.class);
                        startActivity(intent);
                    }

                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //调用广告回调
                            adManager.showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);

                }catch (Exception ex){
                    return;
                }
            }
        }


    }

    //通知推送回调
    @Override
    public void notifyResult(final String script, int jsCallback) {
        // Builds a call with the callback id as a single-quoted string, so script cb with id 5
        // gives javascript:cb('5'); script is inserted unchanged.
        final String js = "javascript:" + script + "('" + jsCallback + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    //添加JS接口
    public void addJavascriptInterfaces() {
        //广告接口
        webView.addJavascriptInterface(adManager, "QFQ");
        //通知推送接口
        webView.addJavascriptInterface(notificationBridge, "QFQ2019");
    }

    /**
     * Returns the field typed as the smtt WebView; the listeners and callbacks use it to run
     * javascript: URLs.
     */
    public WebView getWebView() {
        return this.webView;
    }

    /**
     * The params are stored before the check so that a later result with request code 17 can run
     * the check again with the same object.
     */
    public void setPendingDialogModel(JsCallParams pendingDialogModel) {
        this.pendingDialogModel = pendingDialogModel;
        UsageAccessHelper.checkUsageState(pendingDialogModel, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout(){
        return this.swipeRefreshLayout;
    }

    /**
     * Returns this activity for callers that need an Activity.
     */
    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * Also returns this activity, as getActivity2 does.
     */
    @Override
    public Activity getActivity3() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
