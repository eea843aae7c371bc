// Replacement for the Tencent X5 (TBS) WebView SDK: answers an SSL error (the page load goes on or stops).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
