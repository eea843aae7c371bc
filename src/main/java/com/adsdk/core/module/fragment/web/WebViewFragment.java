/*
 * Hosts an ad SDK web page inside a Fragment and bridges it to native ad screens and callbacks.
 * onCreate reads a start URL and a JSON page config from saved state or arguments. onCreateView
 * builds the web view, its clients and JavaScript interfaces, local broadcast receivers and
 * EventBus subscriptions, and then loads the page once a logged-in user exists. Native events
 * reach the page as "javascript:" URLs such as onShow, QFQ.onHide, dialog button clicks and named
 * callbacks. File picks requested by the page go through an image picker started for result and
 * come back in onActivityResult. The start URL is kept in MMKV, so a load without page config can
 * reuse the last one.
 */
package com.adsdk.core.module.fragment.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.R;
import app.core.sdk.ui.widget.NetErrorView;
import app.core.sdk.ui.widget.TbsWebView;
import com.app.sdk.core.js.bridge.ScriptBridge;
import com.app.ads.core.browser.activity.PullVideoDialogActivity;
import com.app.ads.core.browser.activity.RewardVideoActivity2;
import core.sdk.api.data.model.UserInfo;
import app.sdk.core.module.model.PageConfig;
import app.sdk.ad.data.model.bean.CardInfo;
import app.sdk.ad.data.model.bean.JsCallParams;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.AdUtils;
import ads.callback.ActivityHost;
import ads2.EventBus;
import ads2.HandlerPoster;
import ads2.VideoAdJsBridge;
import api.ApiEndpoints;
import app.ads.AdSdkManager;
import app.ads3.AppConstants;
import app.ads3.DeviceUtils;
import app.ads3.RequestSigner;
import app.ads3.ToastUtils2;
import app.ads3.UsageAccessHelper;
import app.ads4.AdController;
import app.ads4.AdSdk;
import app.bridge.JsBridge;
import app.bridge.JsBridge2;
import app.gif.DecoderTask;
import app.host.HostCallbacks;

/**
 * Title under which the analytics library reports this fragment.
 */
@SensorsDataFragmentTitle(title ="QfqWebViewFragment")
public class WebViewFragment extends Fragment implements HostCallbacks, ActivityHost {

  /**
   * MMKV key for the last start URL; readArguments and reloadPage write it, and resolveStartUrl
   * reads it.
   */
  private final static String FROM_URL_KEY   = "FROM_URL";
  /**
   * Request code shared by openImagePicker and onActivityResult; onActivityResult also handles
   * request code 17.
   */
  private static final int FILE_CHOOSER_REQUEST_CODE = 10000;  //选择图片

  /**
   * Set in onAttach by casting the context, so the fragment must be attached to an Activity.
   */
  private Activity               activity;
  /**
   * Created in onCreateView; it runs the delayed loading-spinner hide and the delayed ad calls in
   * showMessage.
   */
  private HandlerPoster          handler;

  private TbsWebView         webView;
  private RelativeLayout         toolbar;
  private ImageView              backView, closeView, refreshView, loadingView;
  private TextView               titleView;
  /**
   * Animated loading image, created the first time the spinner is shown and reused after that.
   */
  private DecoderTask            loadingDrawable;
  private SwipeRefreshLayout     swipeRefreshLayout;
  /**
   * Both receivers are registered in registerReceivers and unregistered in onDestroyView.
   */
  private ScriptBridge.WxShareResultReceiver  wxShareReceiver;
  private ScriptBridge.DownloadReceiver       downloadReceiver;

  /**
   * Exposed to page script as "QFQ"; jsBridge below is exposed as "QFQ2019".
   */
  private JsBridge               jsApi;
  private JsBridge2              jsBridge;
  /**
   * Null means no config was supplied, and loadStartUrl then falls back to the cached or default
   * URL.
   */
  private PageConfig             pageConfig;
  /**
   * sessionId is the MD5 hex of fromUrl and is used as the EventBus topic for this page.
   */
  private String                 fromUrl, sessionId;
  /**
   * Last Referer header seen in an intercepted request; it is replayed on in-app navigations.
   */
  private String                 referer;

  /**
   * Keeps loadStartUrl to a single load until reloadPage clears it.
   */
  private boolean urlLoaded;
  /**
   * Action kept so that returning from request code 17 can run it again.
   */
  private JsCallParams pendingAction;
  /**
   * At most one pending callback of each kind is kept; each is cleared once a result is delivered.
   */
  private ValueCallback<Uri> uploadCallback;  //上传文件
  private ValueCallback<Uri[]> filePathCallback;

  /**
   * Counts onPageShown calls since the last reloadPage; onDismiss sends onShow only when it is
   * above zero.
   */
  private int showCount = 0;

  /**
   * Starts false and becomes true in this file only in onDismiss; it gates pause and resume
   * forwarding and the onShow calls.
   */
  private boolean visible = false;

  public WebViewFragment() {
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host context is not an Activity.
    activity = (Activity) context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onCreateView, which needs fromUrl and pageConfig.
    readArguments(savedInstanceState);
  }


  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    // Both bridges must exist before initViews, whose last step addJsInterfaces registers them
    // with the web view.
    jsBridge = new JsBridge2(this);
    jsApi = new JsBridge(this);
    jsApi.setPage(this);
    // Created before any page loads, because updateLoadingVisibility posts its timed hide here
    // when a page starts.
    handler = new HandlerPoster();
    View contentView = inflateLayout(inflater);
    initViews(contentView);
    // Needs the toolbar, refresh icon and swipe layout found by initViews.
    applyPageConfig(pageConfig);

    // On restore with no SDK token, the host activity is finished; setup below still runs and the
    // view is returned.
    if (savedInstanceState != null && 
      AdSdkManager.getInstance().getToken2() == null) {
      activity.finish();
    }

    // registerReceivers needs the web view; registerBanerRefreshCallback needs fromUrl from
    // readArguments; loading comes last, after both are wired.
    registerReceivers();
    registerBanerRefreshCallback();
    checkLoginThenLoad();

    return contentView;
  }

  @Override public void onDestroy() {
    // EventBus topics are released here, in onDestroy, not alongside the receivers in
    // onDestroyView.
    releaseBanerRefreshCallback();
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    // Mirrors registerReceivers, which runs in onCreateView, so each view lifetime registers and
    // unregisters once.
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
    super.onDestroyView();
  }


  @Override
  public void onPause() {
    super.onPause();
    // Web view pause and resume are forwarded only after onDismiss has set visible.
    if (visible && webView != null) {
      webView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (visible && webView != null) {
      webView.onResume();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * Counts the show before notifying, which lets onDismiss know that the page has been shown at
   * least once since the last reload.
   */
  public void onPageShown() {
    showCount++;
    if (webView != null && visible && showCount > 0) {
      webView.loadUrl("javascript:onShow()");
    }
  }

  public void onPageHidden() {
    if (webView != null) {
      // Sent whenever a web view exists, regardless of the visible flag.
      webView.loadUrl("javascript:QFQ.onHide()");
    }
  }


  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the multi-URI and single-URI chooser callbacks are answered through this request code;
    // nothing happens if neither is pending.
    if(requestCode == FILE_CHOOSER_REQUEST_CODE) {
      if (uploadCallback == null && filePathCallback == null) {
        return;
      }
      // Stays null on cancel or when no data comes back, and null is still delivered, so the
      // page's chooser is answered either way.
      Uri result = null;
      if (data != null && resultCode == Activity.RESULT_OK) {
        result = data.getData();
      }

      // The multi-URI callback takes precedence when both are set.
      if(filePathCallback != null) {
        handleFileChooserResult(requestCode, resultCode, data);
      }else if(uploadCallback != null) {
        uploadCallback.onReceiveValue(result);
        uploadCallback = null;
      }
    }else if (requestCode == 17) {
      dispatchPendingAction(pendingAction);
    }
  }

  @TargetApi(21)
  private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
      return;
    }
    Uri[] results = null;
    // check if the result is valid
    if (resultCode == Activity.RESULT_OK && data != null) {
      String dataString = data.getDataString();
      ClipData clipData = data.getClipData();
      if (clipData != null) {
        results = new Uri[clipData.getItemCount()];
        for (int i = 0; i < clipData.getItemCount(); i++) {
          ClipData.Item item = clipData.getItemAt(i);
          results[i] = item.getUri();
        }
      }
      if (dataString != null) {
        results = new Uri[]{Uri.parse(dataString)};
      }
    }
    // Delivers even a null array and then clears the field, so the web view can accept the next
    // chooser request.
    filePathCallback.onReceiveValue(results);
    filePathCallback = null;
  }

  
  /**
   * Without page config the cached or default URL is loaded; with config, the URL passed in
   * arguments or saved state is loaded.
   */
  private void loadStartUrl() {
    if (urlLoaded) {
      return;
    }
    if (pageConfig == null) {
      webView.loadUrl(resolveStartUrl());
    } else {
      webView.loadUrl(fromUrl);
    }
    urlLoaded = true;
  }

  /**
   * The MMKV value wins; otherwise the default constant is used, or the test constant when the SDK
   * config is in debug mode.
   */
  private String resolveStartUrl() {
    String cachedUrl = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
    if (!DeviceUtils.isNullOrEmpty(cachedUrl)) {
      return cachedUrl;
    }

    String defaultUrl = AppConstants.RELOAD_URL;
    if (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isDebug()) {
      defaultUrl = AppConstants.TEST_RELOAD_URL;
    }
    return defaultUrl;
  }

  /**
   * Both the URL and the config JSON must be non-empty, and the JSON must parse to a non-null
   * config; otherwise a toast is shown and nothing changes. On success showCount resets, the URL
   * is persisted, and the urlLoaded guard is cleared, so loadStartUrl loads again.
   */
  public void reloadPage(String url, String configJsonStr) {
    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJsonStr)) {
      Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
      return;
    }
    Gson gson = new Gson();
    pageConfig = gson.fromJson(configJsonStr, PageConfig.class);
    if (pageConfig == null) {
      Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
      return;
    }
    showCount = 0;
    fromUrl = url;
    MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
    urlLoaded = false;
    loadStartUrl();
  }


  /**
   * Action 1 opens the pull-video dialog with a bean PageConfig, and action 2 opens the
   * reward-video screen with a CardInfo. In both cases a video ad is then requested after
   * adConfig.time seconds, so a time of 3 gives a 3000 ms delay. Other action values are ignored.
   * Any exception, such as invalid JSON, is swallowed, and the rest of that branch is skipped.
   */
  @Override public void showMessage(final int action, final String data) {
    if (action == 1) {
      if (!DeviceUtils.isNullOrEmpty(data)) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          // Fully qualified because a different PageConfig class is imported for page settings.
          final app.sdk.ad.data.model.bean.PageConfig model = new app.sdk.ad.data.model.bean.PageConfig();
          model.jsonToObject(jsonObject);
          if (!DeviceUtils.isNullOrEmpty(data)) {
            Intent intent = new Intent();
            intent.putExtra("ext_pull_video_dialog_model", model);
            intent.setClass(getActivity(), PullVideoDialogActivity.class);
            startActivity(intent);
          }
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              // The ad runs through the QFQ bridge with no callback name.
              getJsApi(WebViewFragment.this).showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
            }
          }, model.adConfig.time * 1000);
        } catch (Exception e) {
        
        }
      }
    } else if (action == 2) {
      if (!DeviceUtils.isNullOrEmpty(data)) {
        try {
          JSONObject jsonObject = new JSONObject(data);
          final CardInfo model = new CardInfo();
          model.jsonToObject(jsonObject);
          if (!DeviceUtils.isNullOrEmpty(data)) {
            Intent intent = new Intent();
            intent.putExtra("ext_pull_video_dialog_2_model", model);
            intent.setClass(getActivity(), RewardVideoActivity2.class);
            startActivity(intent);
          }
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              getJsApi(WebViewFragment.this).showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
            }
          }, model.adConfig.time * 1000);
        } catch (Exception e) {
          
        }
      }
    }
  }

  @Override
  public void onResult(final String nativeAdUrl, final String callbackFuncName) {
    // Passes the ad URL and the page's callback name so the page learns that the video closed.
    VideoAdJsBridge.notifyVideoClose(webView, nativeAdUrl, callbackFuncName);
  }

  @Override
  public void onSelected(String s) {

  }

  @Override
  public void onDismiss() {
    if (!visible) {
      visible = true;
      if (showCount > 0) {
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            getWebView(WebViewFragment.this).loadUrl("javascript:onShow()");
          }
        });
      }
    }
  }

  @Override
  public void onCancel() {
    VideoAdJsBridge.notifyRewardVideoClose(webView);
  }


  @Override
  public void notifyResult(final String callbackFunc, final int status) {
    // Builds the call with the status as a quoted string; callbackFunc "done" with status 1 gives
    // "javascript:done('1')". The load is posted to the UI thread, where web view calls must run.
    final String toast = "javascript:" + callbackFunc + "('" + status + "')";
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWebView().loadUrl(toast);
      }
    });
  }

  @Override
  public void refresh() {
    VideoAdJsBridge.notifyVideoError(webView);
  }

  /**
   * 读入bundle中的参数
   *
   * @param savedInstanceState
   */
  private void readArguments(@Nullable Bundle savedInstanceState) {
    // Saved state is used only when it contains the URL key; otherwise the arguments bundle is
    // read and must not be null. A non-empty URL is persisted to MMKV. The config stays null when
    // its string is empty, which sends loadStartUrl down the cached-URL path.
    Bundle arguments = getArguments();
    String pageConfigStr;
    if (savedInstanceState != null && savedInstanceState.containsKey("ext_webView_from_url")) {
      pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
      fromUrl = savedInstanceState.getString("ext_webView_from_url");
    } else {
      pageConfigStr = arguments.getString("ext_webView_pageconfig");
      fromUrl = arguments.getString("ext_webView_from_url");
    }
    if (!DeviceUtils.isNullOrEmpty(fromUrl)) {
      MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
    }
    if (!DeviceUtils.isNullOrEmpty(pageConfigStr)) {
      pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
    }
  }




  private View inflateLayout(LayoutInflater inflater) {
    // Inflated without a parent; the fragment framework attaches the returned view.
    return inflater.inflate(R.layout.qfq_fragment_broswer, null);
  }

  private void initViews(View contentView) {
    toolbar = (RelativeLayout) contentView.findViewById(R.id.toolbar_rl);
    webView = (TbsWebView) contentView.findViewById(R.id.tbsWebview);
    backView = (ImageView) contentView.findViewById(R.id.back_iv);
    closeView = (ImageView) contentView.findViewById(R.id.close_iv);
    titleView = (TextView) contentView.findViewById(R.id.title_tv);
    refreshView = (ImageView) contentView.findViewById(R.id.refresh_iv);
    loadingView = (ImageView) contentView.findViewById(R.id.loadingIv);
    swipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swiperefreshlayout);
    // Pull-to-refresh starts disabled, and applyPageConfig may enable it.
    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
    // The web view keeps the error view and its reload button and uses them in showError.
    webView.netErrorView = (NetErrorView) contentView.findViewById(R.id.netErrorView);
    webView.netErrorView.reloadButton = (Button) contentView.findViewById(R.id.reloadPageBtn);
    // 添加各种监听和添加JS接口
    backView.setOnClickListener(createBackListener());
    closeView.setOnClickListener(createCloseListener());
    refreshView.setOnClickListener(createRefreshClickListener());
    webView.netErrorView.reloadButton.setOnClickListener(createReloadListener());

    // On older platform versions for the checked device, reflection fetches the wrapped platform
    // WebView and gives it a platform client. Any failure here is ignored, which leaves the
    // default client in place.
    if (DeviceUtils.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && DeviceUtils.isVivoDevice()) {
      // On these devices the client is attached to the wrapped system WebView
      try {
        Field wvField = webView.getClass().getDeclaredField("g");
        wvField.setAccessible(true);
        WebView wv = (WebView) wvField.get(webView);
        wv.setWebViewClient(new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Because "https" also starts with "http", this is true for any link that is not
            // http-prefixed or not an app host. Such a link, for example a tel: link, is sent to
            // an external app, or triggers an install toast when no app can handle it.
            if (!url.startsWith("http") && !url.startsWith("https") || !ApiEndpoints.isAppHost(url, fromUrl)) {
              Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              if (localIntent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                ToastUtils2.showToast(getHostActivity(WebViewFragment.this), "应用未安装");
              } else {
                // NEW_TASK is required to start the external app in its own task.
                localIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                      Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(localIntent);
              }
              return true;
            }
            // In-app links are loaded in this web view with the captured referer when one exists,
            // or with empty headers otherwise. Returning true tells the web view the load was
            // already handled.
            HashMap<String, String> extraheaders = new HashMap<>();
            if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
              extraheaders.put("referer", getReferer(WebViewFragment.this));
              getWebView(WebViewFragment.this).loadUrl(url, extraheaders);
            } else {
              getWebView(WebViewFragment.this).loadUrl(url, extraheaders);
            }
            return true;
          }

          @Override
          public void onPageFinished(WebView view, String s) {
            // Hides the spinner and ends any pull-to-refresh animation once the page is done.
            updateLoadingVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            super.onPageFinished(view, s);
          }
        });
      } catch (Exception ignored) {
      }
    } else {

      // Default path: the client is set on the SDK web view itself.
      webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
          // Records the Referer of every request, so later navigations can send it; the request
          // itself proceeds unchanged through super.
          String url = request.getUrl().toString();
          Map<String, String> reheaders = request.getRequestHeaders();
          if (reheaders.containsKey("Referer")) {
            setReferer(WebViewFragment.this, reheaders.get("Referer"));
          }
          return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
          if (!s.startsWith("http") && !s.startsWith("https") || !ApiEndpoints.isAppHost(s, fromUrl)) {
            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            if (localIntent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
              ToastUtils2.showToast(getHostActivity(WebViewFragment.this), "应用未安装");
            } else {
              localIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(localIntent);
            }
            return true;
          }
          HashMap<String, String> extraHeaders = new HashMap<>();
          if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
            extraHeaders.put("referer", getReferer(WebViewFragment.this));
            webView.loadUrl(s, extraHeaders);
          } else {
            webView.loadUrl(s, extraHeaders);
          }
          return true;
        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
          super.onReceivedError(webView, webResourceRequest, webResourceError);
          // Only main-frame failures replace the page with the error view; failed subresources are
          // ignored.
          if (webResourceRequest.isForMainFrame()) {
            getWebView(WebViewFragment.this).showError(getHostActivity(WebViewFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
          }
        }


        @Override
        @TargetApi(21)
        public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
          super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
          super.onReceivedError(webView, i, s, s1);
          // This older overload shows the error view for every reported error, using the failing
          // URL in s1.
          getWebView(WebViewFragment.this).showError(getHostActivity(WebViewFragment.this), i, s1);
        }

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
          // A new load shows the spinner and hides any error view left from an earlier failure.
          updateLoadingVisibility(View.VISIBLE);
          getWebView(WebViewFragment.this).netErrorView.setVisibility(View.GONE);
          super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
          updateLoadingVisibility(View.GONE);
          swipeRefreshLayout.setRefreshing(false);
          super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
          super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
      });
    }

    // Every chooser variant stores its callback and opens the image picker. onActivityResult later
    // answers that callback.
    webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        setFilePathCallback(WebViewFragment.this, filePathCallback);
        launchImagePicker(WebViewFragment.this);
        // Returning true means the fragment now owns the callback and must call onReceiveValue,
        // which handleFileChooserResult does.
        return true;
      }

      @Override
      public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        setUploadCallback(WebViewFragment.this, valueCallback);
        launchImagePicker(WebViewFragment.this);
      }

      public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        setUploadCallback(WebViewFragment.this, valueCallback);
        launchImagePicker(WebViewFragment.this);
      }

      public void openFileChooserWithCallback(ValueCallback<Uri> uploadMsg) {
        setUploadCallback(WebViewFragment.this, uploadMsg);
        launchImagePicker(WebViewFragment.this);
      }

      @Override
      public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
        super.onProgressChanged(webView, i);

      }
    });

    // Added last, after the clients are set and both bridge objects exist.
    addJsInterfaces();
  }


  /**
   * Showing starts the animated drawable and schedules a hide 5000 ms later on the UI thread, so
   * the spinner disappears even without onPageFinished. Hiding stops the drawable. Any exception,
   * including a hide before the drawable was ever created, is printed and ignored.
   */
  private void updateLoadingVisibility(int visible) {
    try {
      loadingView.setVisibility(visible);
      if (loadingView.getVisibility() == View.VISIBLE) {
        if (loadingDrawable == null) {
          loadingDrawable = new DecoderTask(getResources(), R.drawable.qfq_loading);
        }
        loadingView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
              @Override
              public void run() {
                setLoadingVisibility(WebViewFragment.this, View.GONE);
              }
            });
          }
        }, 5000L);
      } else {
        loadingDrawable.stop();
      }
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
  }

  private void registerReceivers() {
    // Both receivers are inner instances of one ScriptBridge bound to this web view and jsBridge,
    // so this must run after initViews.
    ScriptBridge callback = new ScriptBridge(webView, jsBridge);
    downloadReceiver = callback.new DownloadReceiver();
    IntentFilter intent = new IntentFilter();
    intent.addAction("qufenqian.sdk.ad:action_download_broad_cast");
    // Local broadcasts stay within the app process.
    LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intent);
    wxShareReceiver = callback.new WxShareResultReceiver();
    IntentFilter intentShare = new IntentFilter();
    intentShare.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
    LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, intentShare);
  }

  /**
   * Subscribes only when fromUrl is non-empty. An event string s on the page topic becomes
   * QFQ.onDialogButtonClick("s", "fromUrl"); JSONObject.quote escapes both values as JS string
   * literals. The prefixed topic triggers QFQ2019.onQFQInBackground.
   */
  private void registerBanerRefreshCallback() {
    if (!DeviceUtils.isNullOrEmpty(fromUrl)) {
      sessionId = RequestSigner.md5Hex(fromUrl);
      EventBus.getInstance().subscribe(sessionId, new EventBus.Listener() {
        @Override
        public void onEvent(String s) {
          getWebView(WebViewFragment.this).loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(s) + "," + JSONObject.quote(getFromUrl(WebViewFragment.this)) + ")");
        }
      });
      EventBus.getInstance().subscribe("NOTIFICATION_QFQ_IN_BACKGROUND" + sessionId, new EventBus.Listener() {
        @Override
        public void onEvent(String s) {
          getWebView(WebViewFragment.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
        }
      });
    }
  }

  private void releaseBanerRefreshCallback() {
    // Same conditions as registration, so only topics that were subscribed get released.
    if (sessionId != null && !DeviceUtils.isNullOrEmpty(fromUrl)) {
      EventBus.getInstance().unsubscribe(sessionId);
      EventBus.getInstance().unsubscribe("NOTIFICATION_QFQ_IN_BACKGROUND" + sessionId);
    }
  }


  /**
   * 应用各种页面配置
   */
  public void applyPageConfig(PageConfig pageConfig) {
    if (pageConfig == null) {
      return;
    }
    try {
      // Reads the pageConfig field, not the parameter.
      applyStatusBar();

      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
      layoutParams.topMargin = AdUtils.isNotchScreen(activity) ? AdUtils.getWindowState(activity) : AdUtils.getWindowFlags(activity);
      toolbar.setLayoutParams(layoutParams);

      if (pageConfig.getButtonInfo() != null) {

        if (pageConfig.getButtonInfo().isHasRefresh() == true) {
          refreshView.setVisibility(View.VISIBLE);
        } else {
          refreshView.setVisibility(View.GONE);
        }
        // Without a swipe layout the pull-to-refresh settings are skipped, but the refresh icon
        // has already been set.
        if (swipeRefreshLayout == null) return;
        if (pageConfig.getButtonInfo().hasPullToRefresh() == true) {
          webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
          swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
              getWebView(WebViewFragment.this).loadUrl("javascript:QFQ.pullToRefreshWeb()");
            }
          });
        } else {
          webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 应用statusbar
   */
  public void applyStatusBar() {
    if (pageConfig != null && pageConfig.getStatusbar() != null) {
      // The dark flag decides the status bar style.
      DeviceUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }
  }

  public void addJsInterfaces() {
    // These names are the script globals that the "javascript:QFQ..." and "javascript:QFQ2019..."
    // calls in this class target.
    webView.addJavascriptInterface(jsApi, "QFQ");
    webView.addJavascriptInterface(jsBridge, "QFQ2019");
  }

  /**
   * Opens the system image picker for result. If starting it throws, for example when no picker
   * exists, the error is swallowed and the stored callback stays unanswered.
   */
  private void openImagePicker() {
    try {
      Intent i = new Intent();
      i.setAction(Intent.ACTION_PICK);
      i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
    } catch (Exception e) {

    }
  }

  public void dispatchPendingAction(JsCallParams action) {
    // Stores the action before the check, so the request-17 result in onActivityResult can run it
    // again.
    pendingAction = action;
    UsageAccessHelper.checkUsageState(action, this);
  }

  private View.OnClickListener createReloadListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getWebView(WebViewFragment.this).reload();
      }
    };
  }


  private View.OnClickListener createRefreshClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tapped refresh icon spins once while the page reloads.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
        v.startAnimation(rotateAnimation);
        getWebView(WebViewFragment.this).reload();
      }
    };
  }


  private View.OnClickListener createBackListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {}
    };
  }

  private View.OnClickListener createCloseListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closing finishes the whole host activity, not just this fragment.
        getHostActivity(WebViewFragment.this).finish();
      }
    };
  }

  public com.tencent.smtt.sdk.WebView getWebView() {
    return webView;
  }

  public SwipeRefreshLayout getSwipeRefreshView() {
    return swipeRefreshLayout;
  }

  @Override
  public Activity getActivity2() {
    return null;
  }

  @Override
  public Fragment getFragment() {
    return null;
  }

  @Override public Activity getActivity3() {
    return activity;
  }

  /**
   * Static accessors the anonymous listeners and clients use to read and write this fragment's
   * private state.
   */
  public static Activity getHostActivity(WebViewFragment webViewFragment) {
    return webViewFragment.activity;
  }

  public static JsBridge getJsApi(WebViewFragment webViewFragment) {
    return webViewFragment.jsApi;
  }

  public static TbsWebView getWebView(WebViewFragment webViewFragment) {
    return webViewFragment.webView;
  }

  public static String getReferer(WebViewFragment webViewFragment) {
    return webViewFragment.referer;
  }

  public static String setReferer(WebViewFragment webViewFragment, String referer) {
    webViewFragment.referer = referer;
    return referer;
  }

  public static String getFromUrl(WebViewFragment webViewFragment) {
    return webViewFragment.fromUrl;
  }

  public static void launchImagePicker(WebViewFragment webViewFragment) {
    webViewFragment.openImagePicker();
  }

  /**
   * Raw ValueCallback parameters are stored into the typed fields without a check.
   */
  public static ValueCallback setFilePathCallback(
    WebViewFragment webViewFragment, ValueCallback callback) {
    webViewFragment.filePathCallback = callback;
    return callback;
  }

  public static ValueCallback setUploadCallback(
    WebViewFragment webViewFragment, ValueCallback callback) {
    webViewFragment.uploadCallback = callback;
    return callback;
  }

  public static void setLoadingVisibility(WebViewFragment webViewFragment, int visible) {
    webViewFragment.updateLoadingVisibility(visible);
  }

  public static SwipeRefreshLayout getSwipeLayout(WebViewFragment webViewFragment) {
    return webViewFragment.swipeRefreshLayout;
  }

  private void checkLoginThenLoad() {
    // With no user yet, loading waits for a login success callback. A login error does nothing, so
    // no URL loads. Otherwise loading starts now, and urlLoaded keeps it to one load either way.
    if (AdSdk.getBannerFactory().getUserInfo() == null) {
      AdSdk.getBannerFactory().setLoginCallback(new AdController.LoginCallback() {
        @Override public void onLoginSuccess(UserInfo auth, String token) {
          startLoadingUrl(WebViewFragment.this);
        }

        @Override public void onLoginError(String error) {
        }
      });
    } else {
      loadStartUrl();
    }
  }

  /**
   * Lets the login callback reach the private loadStartUrl.
   */
  public static void startLoadingUrl(WebViewFragment webViewFragment) {
    webViewFragment.loadStartUrl();
  }
}
