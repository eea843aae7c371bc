/*
 * Adapts ad lifecycle callbacks for a BaseMainActivity. Of the six AdListener events, only the
 * finish result reaches the activity, through onSplashResult. The other five are passed to static
 * CallbackHooks methods, which get this forwarder and can reach the activity through its public
 * field.
 */
package app.ads.adapter;

import app.main.splash.BaseMainActivity;

import hooks.AdListener;
import hooks.CallbackHooks;

/**
 * Only onFinish reaches the activity. Every other ad event goes to CallbackHooks with this
 * forwarder as its argument.
 */
public final class AdEventForwarder implements AdListener {

    /**
     * Assigned once by the constructor; onFinish uses it without a null check, so a null activity
     * surfaces only when the ad ends.
     */
    public final BaseMainActivity delegate;

    public AdEventForwarder(BaseMainActivity activity) {
        delegate = activity;
    }

    @Override
    public void onAdClicked() {
        CallbackHooks.onClose(this);
    }

    @Override
    public void onAdShow() {
        CallbackHooks.onResume(this);
    }

    @Override
    public void onDismiss() {
        CallbackHooks.onStart(this);
    }

    @Override
    public void onError(int code, String message) {
        CallbackHooks.onError(this, code, message);
    }

    @Override
    public void onAdReady() {
        CallbackHooks.onDestroy(this);
    }

    @Override
    public final void onFinish(boolean muted) {
        // The muted flag is passed on unchanged; this is the only call in the class that touches
        // the activity.
        delegate.onSplashResult(muted);
    }

}
