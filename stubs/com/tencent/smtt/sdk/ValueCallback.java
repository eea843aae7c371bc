// Replacement for the Tencent X5 (TBS) WebView SDK: the value callback, the android.webkit one.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
