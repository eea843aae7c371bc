/*
 * Web activity that narrows the WebView's layout settings and exposes a JsBridge to page scripts
 * under the name DRQFQ. Each ModuleCallback method forwards to an activity method, so page
 * requests for back handling, closing, ads, WeChat binding and script evaluation are carried out
 * by the activity.
 */
package cn.evrizo.raise_chicken_lib.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.pub.main.ui.web.page.WebViewActivity;

import app.advert.AdRequest;

import annotation.NonNullAnnotation;

import app.module.ModuleCallback;

import jsbridge.JsBridge;

import org.json.JSONObject;

public class MyWebViewActivity extends WebViewActivity {
    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings change only when both the WebView and its settings exist; otherwise they
        // stay as the parent set them.
        if(getWebView()!=null&& getWebView().getSettings()!=null){
            //不支持双击放大
            getWebView().getSettings().setUseWideViewPort(false);
            //单列模式,不需要横向滚动，即使内容溢出右侧
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //适应屏宽模式
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
    }

    @Override
    public void registerJsBridge() {
        // The parent's bridges are registered first, and this one is added beside them.
        super.registerJsBridge();
        //通过进行注册android暴露给js的接口，在js代码就可以通过"【别名】.方法调用"的方式来调用java代码中的指定方法
        getWebView().addJavascriptInterface(new JsBridge(this, new ModuleCallback() {
            @Override
            public void onBackPressed() {
                enableBackIntercept();
            }

            @Override
            public void onClose() {
                //finish the page
                close();
            }

            @Override
            public void onBackHandled() {
                //webView goBack
                releaseBackIntercept();
            }

            @Override
            public void loadAdvert(AdRequest eventMsg) {
                //show video ad
                showAd(eventMsg);
            }

            @Override
            public void onWechatBind(String code) {
                //wx login and bind
                bindWechat(code);
            }

            @Override
            public void onResult(String result, boolean success) {
                //pass video ad result with award result
                if (getWebView() != null) {
                    // JSONObject.quote turns the result into an escaped JS string literal, and a
                    // null or empty result is sent as an empty one; for example, a null result
                    // with success true produces javascript:QFQ.onVideoAdClose("",true).
                    evaluateJs(String.format("javascript:QFQ.onVideoAdClose(%s,%b)",
                            JSONObject.quote(TextUtils.isEmpty(result) ? "" : result), success));
                }
            }

            @Override
            public void onLoad() {
            }

            @Override
            public void evaluateJs(String js) {
                // The outer-class qualifier sends the call to the activity's evaluateJs rather
                // than recursing into this callback.
                MyWebViewActivity.this.evaluateJs(js);
            }
        }), "DRQFQ");
    }
}
