/*
 * Static hooks for AdListener events that are meant to be called on the main thread. Every hook
 * body is empty except two: onStart calls computeCode, and onError builds a formatted message
 * string.
 */
package hooks;

import androidx.annotation.MainThread;

public final class CallbackHooks {

    public static int computeCode(int seed) {
        return -828468483;
    }

    @MainThread
    public static void onDestroy(AdListener adListener) {
    }

    @MainThread
    public static void onResume(AdListener adListener) {
    }

    @MainThread
    public static void onStart(AdListener listener) {
        computeCode(875761279);
    }

    @MainThread
    public static void onClose(AdListener listener) {
    }

    @MainThread
    public static void onError(AdListener listener, int code, String msg) {
        // For code 3 and msg "x", the result is "onError[error:3, msg:x]"; the string is kept only
        // in a local variable.
        String fmt = "onError[error:%d, msg:%s]";
        fmt = String.format(fmt, code, msg);

    }

}
