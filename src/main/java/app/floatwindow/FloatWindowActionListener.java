/*
 * Bridges SDK state callbacks into the float-window flow. A state report asks the manager to
 * initialise its button, and plain messages are forwarded to AdLock.
 */
package app.floatwindow;

import app.settings3.AdLock;
import app.settings3.StateCallback;

public final class FloatWindowActionListener implements StateCallback {
    public final FloatWindowManager manager;

    public FloatWindowActionListener(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMessage(String message) {
        // Messages go to AdLock, with this listener as the source.
        AdLock.notifyState(this, message);
    }

    @Override
    public final void onState(boolean isNetConfigReady) {
        // The readiness flag is passed through unchanged.
        manager.requestInit(isNetConfigReady);
    }
}
