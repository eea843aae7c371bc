// Replacement for the Tencent X5 (TBS) WebView SDK: an SSL error, holding the android.net.http one.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    public final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }
}
