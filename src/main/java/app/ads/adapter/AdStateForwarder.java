/*
 * Adapts a StateCallback for a BaseMainActivity. Each visibility state is passed to
 * onSplashPrepared together with the forced flag fixed at construction. Text messages go instead
 * to AdLock.notifyState.
 */
package app.ads.adapter;

import app.main.splash.BaseMainActivity;

import app.settings3.AdLock;
import app.settings3.StateCallback;

public final class AdStateForwarder implements StateCallback {

    public final BaseMainActivity controller;

    /**
     * Captured once and sent with every onState call, so one forwarder always reports the same
     * forced value.
     */
    public final boolean forced;

    public AdStateForwarder(BaseMainActivity activity, boolean forced) {
        controller = activity;
        this.forced = forced;
    }

    @Override
    public void onMessage(String message) {
        AdLock.notifyState(this, message);
    }

    @Override
    public final void onState(boolean visible) {
        controller.onSplashPrepared(forced, visible);
    }
}
