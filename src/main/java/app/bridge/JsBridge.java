/*
 * Exposes native operations to JavaScript running in a WebView. Page script calls the
 * @JavascriptInterface methods, and each one forwards to an ad, analytics, dialog, toast, loading
 * or APK-install helper. The bridge keeps a weak reference to the host callbacks given at
 * construction and, after setPage, a weak reference to a WebViewFragment. Most calls find their
 * Activity through the host, so they depend on the host still being alive. Ad outcomes return
 * through the host's onResult or refresh, and install errors return by running a JavaScript
 * callback in the hosting WebView.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import ad.view2.BaseAdPage;
import view.LoadingManager;
import ad.view2.ProgressAdPage;
import ads.AdUtils;
import ads.AnalyticsHelper;
import ads.callback.CodeListener;
import app.ads.AdSdkManager;
import app.ads3.ActionDispatcher;
import app.ads3.AesCipher;
import app.ads3.DeviceUtils;
import app.ads3.ToastUtils2;
import app.ads4.AdSdk;
import app.ads4.InterstitialAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;
import app.host.HostCallbacks;
import app.statusbar.StatusBarHelper;

import com.adsdk.core.module.fragment.web.WebViewFragment;
import com.quanenix.sdk.core.browser.BrowserActivity;
import com.app.ads.core.browser.activity.AdInteractionActivity;
import chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser.PopWindowActivity;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;
import app.sdk.ad.data.model.bean.RewardAdConfig;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/** 兼容js对象 */
public class JsBridge {

    /**
     * Weak, so the bridge held by the WebView does not keep the host reachable. get() returns null
     * once the host has been collected.
     */
    private WeakReference<HostCallbacks> hostRef;
    /**
     * Null until setPage is called. Only stopPullToRefresh reads it; getPage looks at the host
     * instead.
     */
    private WeakReference<WebViewFragment> pageRef;

    /**
     * A null webhost still yields a non-null reference whose get() returns null.
     */
    public JsBridge(HostCallbacks webhost) {
        hostRef = new WeakReference<>(webhost);
    }

    /**
     * 宿主为WebViewFragment时返回该页面，否则返回null
     */
    private WebViewFragment getPage() {
        // Non-null only when the host object itself is a WebViewFragment. instanceof on a
        // collected (null) host is false, so that case also returns null.
        if (hostRef!=null) {
            if (hostRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) hostRef.get();
            }
        }
        return null;
    }

    /**
     * Reads the host once into a local, so the null check and the getActivity3 call see the same
     * object. Returns null when the host is gone.
     */
    private Activity getActivity4() {
        HostCallbacks host = hostRef != null ? hostRef.get() : null;
        if (host!=null) {
            return host.getActivity3();
        }else{
            return null;
        }
    }

    @JavascriptInterface
    public static String getConfig(){
        // Hands the cached ad info string to script unchanged.
        return AdUtils.getCachedAdInfo();
    }

    @JavascriptInterface
    public String formatParams(String params){
        // Returns the page-supplied string encrypted by AesCipher, for script to send on.
        return AesCipher.encrypt(params);
    }


    /**
     * JS回调 打开网页模块
     * @param data js传入的数据
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String data) {
        // Passing null as the callback name tells the dispatcher there is no script callback to
        // report to.
        ActionDispatcher.openPageByType(type, data, null, getActivity4());
    }
    @JavascriptInterface
    public void openWebModuleWithType(int type, String data, String cbName) {
        // Same as the two-argument form, but cbName is forwarded so the dispatcher can call back
        // into the page.
        ActionDispatcher.openPageByType(type, data, cbName, getActivity4());
    }

    @JavascriptInterface
    public void onQfqReady(){
        if (hostRef!=null){
            // Forwards the page's ready signal to the host as onDismiss.
            hostRef.get().onDismiss();
        }
    }

    /**
     * 网页传递配置信息给Native
     * @param data
     */
    @JavascriptInterface
    public void setupWebPageConfig(String data){
        if (hostRef!=null){
            // The raw config string goes to the host's onSelected without being parsed here.
            hostRef.get().onSelected(data);
        }
    }

    /**
     * 关闭弹窗
     * @param showTips
     */
    @JavascriptInterface
    public void closeDialog(String showTips){
        ActionDispatcher.closePopWindow(showTips);
    }

    /**
     * 打开指定类型的弹窗
     * @param data
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String url, String data){
        // The Activity passed is resolved at call time and is null if the host has been collected.
        ActionDispatcher.showPopWindow(type, url, getActivity4(), data);
    }

    /**
     * 转交宿主处理
     * @param type
     * @param msg
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String msg){
        if (hostRef!=null){
            // Only forwards type and message to the host's showMessage; nothing is loaded here.
            hostRef.get().showMessage(type, msg);
        }
    }

    /**
     * 重新加载网页
     * @param enable 为true时不做处理
     */
    @JavascriptInterface
    public void pullToRefreshNative(final boolean enable){
        // Only false triggers a reload; true is ignored.
        if (enable){
            return;
        }
        // JavaScript interface calls arrive off the UI thread, so the reload is posted to the
        // WebView instead of being called directly.
        if (getActivity4()!=null&&getActivity4() instanceof BrowserActivity){
            BrowserActivity webActivity = (BrowserActivity) getActivity4();
            if (webActivity.getWebView()!=null) {//重新加载网页
                webActivity.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        webActivity.getWebView().reload();
                    }
                });
            }
        }
        // Independent of the Activity branch above: when the host is a WebViewFragment, its own
        // WebView is reloaded too.
        if (getPage()!=null&&getPage().getWebView()!=null){//重新加载页面内的网页
            getPage().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    // The page is looked up again when the Runnable runs, not captured when it is
                    // posted.
                    requirePage(JsBridge.this).getWebView().reload();
                }
            });
        }
    }

    /**
     * 停止下拉刷新
     */
    @JavascriptInterface
    public void stopPullToRefresh(){
        // setRefreshing touches a view, so it is moved to the UI thread.
        if (getActivity4()!=null&&getActivity4() instanceof BrowserActivity) {//在WebView类网页内停止刷新
            final BrowserActivity webActivity = (BrowserActivity) getActivity4();
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webActivity.getSwipeRefreshLayout()!=null){
                        webActivity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        // Uses the fragment from setPage, not the host. The instanceof test alone already excludes
        // null.
        if (pageRef != null && pageRef.get() != null&&pageRef.get() instanceof WebViewFragment){//在原生框架内停止下拉刷新
            // Runs on the host Activity's thread, so a host Activity must be present whenever a
            // page has been set.
            getActivity4().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment page = pageRef.get();
                    if (pageRef.get().getSwipeRefreshView()!=null){//刷新界面不为null
                        pageRef.get().getSwipeRefreshView().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * 重新安装APK
     * @param apkPath
     */
    @JavascriptInterface
    public void reinstallApk(String apkPath, String cbName, final String params){
        // The event is reported before any host check, so it is sent even when nothing can be
        // installed. A ret of -1 makes the reported return value empty.
        reportQfqEvent(params, "reinstallApk", apkPath, -1);
        final boolean isActivity = getActivity4() instanceof BrowserActivity;
        // Installing needs either a BrowserActivity host or a fragment host. Otherwise the call
        // ends with no install and no script callback.
        if (!isActivity && getPage()==null){
            return;
        }
        // isActivity is captured once, and the same value later picks which WebView receives the
        // error callback.
        DeviceUtils.installApk(isActivity?getActivity4():getPage().getActivity(), apkPath, new CodeListener() {
            @Override
            public void onErrorCode(int code) {
                // Reports the error by loading a javascript: URL that calls cbName with the code
                // as a quoted string. For example, code 3 and cbName "done" give
                // "javascript:QFQ:done('3')".
                if (isActivity){//在WebViewActivity内操作
                    ((BrowserActivity) getActivityOf(JsBridge.this)).getWebView().loadUrl("javascript:QFQ:"+cbName+"('"+code+"')");
                }else{//在原生应用内操作
                    // Fragment branch: the callback runs in the page's WebView, looked up when the
                    // error arrives.
                    requirePage(JsBridge.this).getWebView().loadUrl("javascript:QFQ:"+cbName+"('"+code+"')");
                }
            }
        });
    }
    /**
     * 是否弹出广告覆盖的提示框
     * @return 返回开关
     */
    @JavascriptInterface
    public boolean isAdPopConfirm(){
        return ActionDispatcher.isAdPopConfirmEnabled();
    }

    /**
     * 上报埋点事件
     * @param params 事件属性
     */
    @JavascriptInterface
    public void track(final String actionId, final String params){
        // Tracks only when an ad config exists and its turn is above 0. Params that are not valid
        // JSON drop the event silently.
        if (AdSdkManager.getInstance().getAdConfig()!=null && AdSdkManager.getInstance().getAdConfig().getTurn()>0){
            try {
                AnalyticsHelper.trackEvent2(actionId, new JSONObject(params));
            } catch (JSONException e) {}
        }
    }

    /**
     * 不做判断
     * @param actionId
     * @param params
     */
    @JavascriptInterface
    public void trackStrict(final String actionId, final String params){
        try {
            // Skips the turn check and passes true to trackEventWhenReady. Any exception,
            // including from unparsable params, is swallowed.
            AnalyticsHelper.trackEventWhenReady(actionId, new JSONObject(params), true);
        } catch (Exception e) {
        }
    }

    /**
     * 获取用户的分配权重
     * @return 返回权重
     */
    @JavascriptInterface
    public int getTurn(){
        return AdUtils.getTurnValue();
    }

    /**
     * 获取用户的广告权重
     * @return 返回用户广告权重
     */
    @JavascriptInterface
    public int getAdTurn(){
        return AdUtils.getAdTurn2();
    }

    /**
     * 获取用户唯一ID
     * @return 返回唯一ID
     */
    @JavascriptInterface
    public String getDistinctId(){
        // The id comes from the Sensors Analytics shared instance, not from the ad SDK.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 获取状态栏高度，刘海屏时返回刘海高度
     */
    @JavascriptInterface
    public int getStatusBarHeight(){
        // When the window has a notch, the notch height is returned instead of the status bar
        // height. Both paths need a live host Activity.
        if(StatusBarHelper.getInstance().hasNotch(getActivity4().getWindow())) {
            return StatusBarHelper.getInstance().getNotchHeight(getActivity4().getWindow());
        }else{
            return StatusBarHelper.getInstance().getStatusBarHeight(getActivity4().getWindow());
        }
    }

    @JavascriptInterface
    public void hideLoading(){
        LoadingManager.getInstance().hideLoading(getActivity4());
    }

    @JavascriptInterface
    public void showLoading(String text, String extra){
        // Only text is used; extra is ignored.
        LoadingManager.getInstance().showLoading(getActivity4(), text);
    }

    @JavascriptInterface
    public void openExpPopDialog(String url, String data){
        // Parses data into a RewardAdConfig, records url as fromUrl and passes it to
        // PopWindowActivity under "ext_popwindow_model". Any failure, such as bad JSON or a
        // missing Activity, is ignored.
        try {
            JSONObject jsonModel = new JSONObject(data);
            RewardAdConfig popWindowModel = new RewardAdConfig();
            popWindowModel.jsonToObject(jsonModel);
            popWindowModel.fromUrl = url;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", popWindowModel);
            intent.setClass(getActivity4(), PopWindowActivity.class);
            getActivity4().startActivity(intent);
        } catch (Exception e) {}
    }

    /**
     * 参数为空或解析失败时打开AdInteractionActivity，否则按launchActivity决定
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, int iaType, String params){
        String codeId = "";
        String taskId = "";
        // The defaults stand when params is empty or unparsable. In that case the
        // AdInteractionActivity path is taken with empty ids.
        boolean launchWebActivity = true;
        if (!DeviceUtils.isNullOrEmpty(params)){
            try {
                JSONObject jsonModel = new JSONObject(params);
                codeId = jsonModel.optString("actionId");
                taskId = jsonModel.optString("taskId");
                // optBoolean gives false for a missing key. So valid JSON without launchActivity,
                // e.g. {"actionId":"a1"}, picks the inline interstitial path.
                launchWebActivity = jsonModel.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (launchWebActivity) {
            // The ad code, interaction type and both ids travel to AdInteractionActivity as intent
            // extras.
            Intent intent = new Intent();
            intent.putExtra("type", iaType);
            intent.putExtra("code", adCode);
            intent.putExtra("actionId", codeId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity4(), AdInteractionActivity.class);
            getActivity4().startActivity(intent);
        }else{
            // The interstitial is built and shown on the UI thread. A null controller aborts
            // silently, and all listener callbacks are left empty.
            getActivity4().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
                    AdParams adParams = builder.interactionType(iaType).build();
                    InterstitialAdController interstitialAdController = AdSdk.getAdFactory().createInterstitialAd(adParams, getActivityOf(JsBridge.this));
                    if (interstitialAdController == null) {
                        return;
                    }
                    interstitialAdController.showInterstitial(null, new InterstitialAdController.InterstitialListener() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int errCode, String msg) {

                        }
                    });
                }
            });
        }
    }

    /**
     * 显示Toast提示
     * @param msgId
     * @param text
     */
    @JavascriptInterface
    public void showToastWithType(int msgId, String text){
        // 1 shows a plain toast. 2 and 3 both attach a progress page and pass msgId to startLoad.
        // Any other value does nothing.
        switch (msgId){
            case 1:
                // Concatenating with "" turns a null text into the string "null".
                ToastUtils2.showToast(getActivity4(), text+"");
                break;
            case 2:
            case 3:
                // The page is attached to the window's content view. The method stops if that view
                // cannot be found.
                final ViewGroup decorView = (ViewGroup) getActivity4().getWindow().getDecorView().findViewById(android.R.id.content);
                if(decorView == null) {
                    return;
                }
                BaseAdPage adPage = new ProgressAdPage();
                adPage.attach(decorView);
                adPage.startLoad(msgId);
                break;
        }
    }

    /**
     * 显示视频广告，不可显示时直接回调宿主空结果
     * @param type 4为激励广告，5为激励视频
     * @param adCode 广告代码
     * @param params 参数
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String params){
        // When the ad switch is off, the host gets onResult(null, null), so the page still
        // receives a result without any ad loading.
        if (!DeviceUtils.isAdTurnEnabled()){
            if (hostRef!=null){
                hostRef.get().onResult(null, null);
            }
        }else{
            dispatchVideoAd(type, adCode, params);
        }
    }

    /**
     * 显示广告
     * @param adCode 广告代码
     * @param params 参数
     */
    private void dispatchVideoAd(final int cmd, final String adCode, final String params){
        // Skipped entirely with no Activity. Otherwise cmd 4 loads a reward ad, 5 a reward video,
        // and other values do nothing.
        if (getActivity4() != null) {
            getActivity4().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (cmd == 4){
                        loadRewardAd(adCode, params);
                    }else if (cmd == 5){
                        loadRewardVideo(adCode, params);
                    }
                }
            });
        }
    }
    /**
     * 加载激励视频
     */
    private void loadRewardVideo(final String adCode, final String params) {
        String taskId = "";
        String codeId = "";
        // Unparsable params leave both ids empty rather than stopping the load.
        if (!DeviceUtils.isNullOrEmpty(params)){
            try {
                JSONObject jsonModel = new JSONObject(params);
                codeId = jsonModel.optString("actionId");
                taskId = jsonModel.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
        // Requests a fixed accepted size of 1080 by 1920 and tags the request with the user id
        // from AdSdkManager.
        AdParams adParams = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserModelId())
                .actionId(codeId)
                .taskId(taskId)
                .build();
        //创建广告
        VideoAdController adController = AdSdk.getAdFactory().createVideoAd(adParams, getActivity4());
        //请求激励视频
        if (adController == null){
            // Returns without calling the host when no controller could be created.
            return;
        }
        adController.playVideo(new VideoAdController.VideoListener() {
            // Holds the message from onVideoPlay so the completion result can carry both. It stays
            // null if play was never reported.
            String playMsg = null;
            @Override
            public void onVideoComplete(String msg) {
                if (hostRef!=null){
                    hostRef.get().onResult(playMsg, msg);
                }
            }

            @Override
            public void onVideoPlay(String msg) {
                playMsg = msg;
            }

            @Override
            public void onError(int code, String msg) {
                if (hostRef!=null){
                    // On error the host is only asked to refresh; code and msg are not passed on.
                    hostRef.get().refresh();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }
        });
    }


    /**
     * 获取Activity的实例
     * @param jsBridge
     * @return
     */
    public static Activity getActivityOf(JsBridge jsBridge) {
        return jsBridge.getActivity4();
    }

    /**
     * 获取WebViewFragment的值
     * @param jsBridge
     * @return
     */
    public static WebViewFragment requirePage(JsBridge jsBridge) {
        return jsBridge.getPage();
    }

    /**
     * 获取宿主的弱引用
     * @param jsBridge
     * @return
     */
    public static WeakReference getHostRef(JsBridge jsBridge) {
        // Returns the field itself, typed as a raw WeakReference.
        return jsBridge.hostRef;
    }

    /**
     * 获取页面的弱引用
     * @param jsBridge
     * @return
     */
    public static WeakReference getPageRef(JsBridge jsBridge) {
        return jsBridge.pageRef;
    }

    /**
     * 加载激励视频
     * @param cmdId 广告代码
     * @param params
     */
    public static void callLoadRewardVideo(JsBridge bridge, String cmdId, String params) {
         // Calls loadRewardVideo on the caller's thread; it does not go through dispatchVideoAd's
         // UI-thread post.
         bridge.loadRewardVideo(cmdId, params);
    }

    /**
     * 加载激励广告
     * @param cmdId
     * @param params
     */
    private void loadRewardAd(final String cmdId, final String params) {
        String taskId = "";
        String codeId = "";
        // Same params handling as loadRewardVideo: actionId and taskId, empty on failure.
        if (!DeviceUtils.isNullOrEmpty(params)){
            try {
                JSONObject jsonModel = new JSONObject(params);
                codeId = jsonModel.optString("actionId");
                taskId = jsonModel.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdParams.Builder builder = new AdParams.Builder().adCode(cmdId);
        //build参数
        final AdParams adParams = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserModelId())
                .actionId(codeId)
                .taskId(taskId)
                .build();
        //创建广告
        RewardAdController adController = AdSdk.getAdFactory().createRewardAd(adParams, getActivity4());
        //加载广告
        if (adController == null){
            // Unlike the video path, a missing controller here makes the host refresh.
            if (hostRef!=null){
                hostRef.get().refresh();
            }
            return;
        }

        adController.showRewardAd(new RewardAdController.RewardListener() {

            // startCode is filled by onRewardStart and adxValue by onRewardEnd. The host receives
            // them together as onResult(startCode, adxValue).
            String adxValue = null;
            String startCode = null;
            @Override
            public void onRewardEnd(String adxCode) {
                adxValue = adxCode;
                if (hostRef!=null){
                    hostRef.get().onResult(startCode, adxValue);
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            // 广告安装完毕
            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardStart(String adxCode) {
                startCode = adxCode;
            }

            // 视频验证
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardResult(int resultCode, String last, String type, String action) {
                // A reward result starts a second reward ad with the same adParams plus the
                // reported type and action. resultCode and last are not used.
                loadAdWithParams(adParams, type, action);
            }

            @Override
            public void onRewardError(int code, String msg) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }
        });
    }

    /**
     * 使用同一组参数再次加载激励广告
     * @param adParams 参数
     * @param txtType
     * @param actionId
     */
    private void loadAdWithParams(AdParams adParams, String txtType, String actionId) {
        // Creates the follow-up ad from the first ad's params together with txtType and actionId.
        // A null controller makes the host refresh.
        RewardAdController adController = AdSdk.getAdFactory().createRewardAdWithIds(adParams, txtType, actionId, getActivity4());
        if (adController==null){
            if (hostRef!=null){
                hostRef.get().refresh();
            }
            return;
        }
        // Reports start and end codes like the first listener. Its onRewardResult refreshes the
        // host instead of loading again, so the chain stops after two ads.
        adController.showRewardAd(new RewardAdController.RewardListener() {

            String adxValue = null;
            String startCode = null;
            @Override
            public void onRewardEnd(String adxCode) {
                adxValue = adxCode;
                if (hostRef!=null){
                    hostRef.get().onResult(startCode, adxValue);
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            // 广告安装完毕
            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardStart(String adxCode) {
                startCode = adxCode;
            }

            // 视频验证
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardResult(int resultCode, String last, String type, String action) {
                if (hostRef!=null){
                    hostRef.get().refresh();
                }
            }

            @Override
            public void onRewardError(int code, String msg) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }
        });
    }

    /**
     * 设置自定义WebViewFragment
     * @param page
     */
    public void setPage(WebViewFragment page) {
        // Replaces any earlier page. The new reference is read only by stopPullToRefresh.
        this.pageRef = new WeakReference<>(page);
    }

    public static void callLoadAdWithParams(JsBridge bridge, AdParams adParams, String txtType, String actionId) {
        // Static entry into loadAdWithParams, run on the caller's thread.
        bridge.loadAdWithParams(adParams, txtType, actionId);
    }

    public static void callLoadRewardAd(JsBridge bridge, String cmdId, String params) {
        // Static entry into loadRewardAd, bypassing the ad switch check and the UI-thread post.
        bridge.loadRewardAd(cmdId, params);
    }

    /**
     * 上报QFQ事件
     * @param params
     * @param method
     * @param value
     * @param ret
     */
    public void reportQfqEvent(String params, String method, String value, int ret){
        // params must be JSON; a missing key in it gives an empty field. ret maps to "1" when
        // positive, "0" when zero and "" when negative. Any failure is printed and nothing is
        // reported.
        try {
            JSONObject jsonModel = new JSONObject(params);
            ReportBuilder.create().actionId(
                    jsonModel.optString("actionId")==null?"":jsonModel.optString("actionId"))
                    .taskId(jsonModel.optString("taskId")==null?"":jsonModel.optString("taskId"))
                    .code(jsonModel.optString("code")==null?"":jsonModel.optString("code"))
                    .className("QFQ2019").methodName(method).paramValue(value).returnValue(ret>=0?ret>0?"1":"0":"").report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
