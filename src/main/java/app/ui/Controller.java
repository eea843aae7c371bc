/*
 * Declares a controller that reports whether it is running, ready or paused, can be activated or
 * reset, loads and cancels work for a context and a string parameter, and receives results.
 */
package app.ui;

import android.content.Context;

public interface Controller {

    boolean isRunning();

    void onResult(boolean success, String message, String tag);

    boolean setActive(boolean value);

    void reset();

    boolean isReady();

    void load(Context context, String param, LoadCallback callback);

    void cancel(Context context, String param);

    boolean isPaused();

    /**
     * Load progress is reported by calling onStateChanged with STATE_IDLE, STATE_LOADING or
     * STATE_FAILED.
     */
    interface LoadCallback {
        int STATE_IDLE = 0x0;
        int STATE_LOADING = 0x1;
        int STATE_FAILED = 0x2;

        void onStateChanged(int state);
    }
}
