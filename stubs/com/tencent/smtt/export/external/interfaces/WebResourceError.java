// Replacement for the Tencent X5 (TBS) WebView SDK: a load error as X5 hands it to WebViewClient.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
