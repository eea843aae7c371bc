/*
 * Adapts ad lifecycle callbacks for an AdControllerListener. When the ad finishes, its muted flag
 * goes straight to the controller's onSuccess. Every other event is handed to a static
 * CallbackHooks method with this forwarder as the argument, so the hook can reach the controller
 * through the public field.
 */
package app.ads.adapter;

import app.main.splash.AdControllerListener;

import hooks.AdListener;
import hooks.CallbackHooks;

/**
 * Only onFinish reaches the controller. Other ad events go to CallbackHooks with the same
 * event-to-hook mapping as AdEventForwarder.
 */
public final class AdControllerForwarder implements AdListener {

    /**
     * Set once in the constructor and never checked for null, so a null listener fails only when
     * onFinish runs.
     */
    public final AdControllerListener controller;

    public AdControllerForwarder(AdControllerListener listener) {
        controller = listener;
    }

    @Override
    public void onAdReady() {
        CallbackHooks.onDestroy(this);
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
        // The error code and message pass through unchanged, together with this forwarder.
        CallbackHooks.onError(this, code, message);
    }


    @Override
    public final void onFinish(boolean muted) {
        controller.onSuccess(muted);
    }
}
