// Replacement for the Tencent X5 (TBS) WebView SDK: a response, held as the android.webkit one.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
    public final android.webkit.WebResourceResponse response;

    public WebResourceResponse(android.webkit.WebResourceResponse response) {
        this.response = response;
    }
}
