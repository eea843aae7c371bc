/*
 * Web fragment, built from a module config, that exposes a JsBridge to page scripts under the name
 * DRQFQ on its banner web view. newInstance packs the config's URL and ext data into the fragment
 * arguments, and each ModuleCallback method forwards a page request to the matching fragment
 * method.
 */
package cn.evrizo.raise_chicken_lib.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.sdk.ui.widget.TbsWebView;

import app.pub.main.ui.web.page.AdWebFragment;

import app.advert.AdRequest;

import jsbridge.JsBridge;

import app.module.ModuleCallback;

import org.json.JSONObject;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends AdWebFragment {
    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        // The URL is always stored; the ext JSON is stored only when it serialises to a non-empty
        // string, so code reading the arguments must cope with that key being absent.
        bundle.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        MyWebViewFragment webViewFragment = new MyWebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }
    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        //通过进行注册android暴露给js的接口，在js代码就可以通过"【别名】.方法调用"的方式来调用java代码中的指定方法
        getBannerView().addJavascriptInterface(new JsBridge(this, new ModuleCallback() {
            @Override
            public void onBackPressed() {
                setFinishOnBack();
            }

            @Override
            public void onClose() {
                //finish the page
                close();
            }

            @Override
            public void onBackHandled() {
                //webView goBack
                goBack();
            }

            @Override
            public void loadAdvert(AdRequest eventMsg) {
                //show video ad
                loadAd(eventMsg);
            }

            @Override
            public void onWechatBind(String code) {
                //wx login and bind
                startWechatBind(code);
            }

            @Override
            public void onResult(String result, boolean success) {
                //pass video ad result with award result
                if (getBannerView() != null) {
                    ((TbsWebView)getBannerView()).evaluate(String.format("javascript:QFQ.onVideoAdClose(%s,%b)",
                            JSONObject.quote(TextUtils.isEmpty(result) ? "" : result), success));
                }
            }

            @Override
            public void onLoad() {
            }

            @Override
            public void evaluateJs(String js) {
                // The outer-class qualifier sends the call to the fragment's evaluateJs rather
                // than recursing into this callback.
                MyWebViewFragment.this.evaluateJs(js);
            }
        }), "DRQFQ");
    }
}
