package app.floatwindow;

import app.settings3.ArgUtil;
import app.settings3.StateCallback;

public final class FloatWindowActionListener implements StateCallback {
    public final FloatWindowManager manager;

    public FloatWindowActionListener(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessage(String message) {
        // Messages go to ArgUtil, with this listener as the source.
        ArgUtil.notifyState(this, message);
    }

    @Override
    public final void onState(boolean isNetConfigReady) {
        manager.requestInit(isNetConfigReady);
    }
}
