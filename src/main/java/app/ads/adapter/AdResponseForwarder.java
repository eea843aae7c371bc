/*
 * Adapts a ResponseListener for a BaseMainActivity. The final response, with its success flag and
 * message, goes to onAdResult. Request-done and error callbacks are routed to ListenerHelper with
 * this forwarder as the argument.
 */
package app.ads.adapter;

import app.main.splash.BaseMainActivity;

import hooks.ListenerHelper;
import hooks.ResponseListener;

public final class AdResponseForwarder implements ResponseListener {

    public final BaseMainActivity delegate;

    public AdResponseForwarder(BaseMainActivity activity) {
        delegate = activity;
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
        // Both success and message are forwarded unchanged to the activity.
        delegate.onAdResult(success, message);
    }
}
