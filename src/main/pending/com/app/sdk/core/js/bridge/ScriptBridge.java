package com.app.sdk.core.js.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bridge.JsBridge2;
import app.core.sdk.ui.widget.TbsWebView;

/** Passes the app's local broadcasts (download state, WeChat share result) on to the page (the WeChat share result as QFQ2019.onShareResult(channel, result)). */
public class ScriptBridge {
    private final TbsWebView webView;
    private final JsBridge2 bridge;

    public ScriptBridge(TbsWebView webView, JsBridge2 bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    /** Nothing in the app sends the download broadcast, so there is nothing to pass on. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            webView.evaluate("javascript:QFQ2019.onShareResult('" + bridge.shareChannel + "','" + intent.getIntExtra("SHARE_RESULT", 0) + "')");
        }
    }
}
