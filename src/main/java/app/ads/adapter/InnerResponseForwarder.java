/*
 * Adapts a ResponseListener for an AdControllerListener. The final response goes to the
 * controller's onError with its success flag and message. Request-done and error callbacks go to
 * ListenerHelper together with this forwarder.
 */
package app.ads.adapter;

import app.main.splash.AdControllerListener;

import hooks.ListenerHelper;
import hooks.ResponseListener;

public final class InnerResponseForwarder implements ResponseListener {

    public final AdControllerListener controller;

    public InnerResponseForwarder(AdControllerListener listener) {
        controller = listener;
    }

    @Override
    public void onRequestDone() {
        ListenerHelper.attachListener(this);
    }

    @Override
    public void onError(String message) {
        ListenerHelper.dispatch(this, message);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Successful responses are also delivered through onError, so the controller must read the
        // success flag to tell the outcomes apart.
        controller.onError(success, message);
    }
}
