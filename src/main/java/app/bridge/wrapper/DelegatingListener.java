package app.bridge.wrapper;

import app.splash.SplashActivity;

import app.settings3.AdLock;
import app.settings3.StateCallback;

/**
 * Passes login state from StateCallback to the splash activity, and keeps a strong reference to
 * that activity while the listener lives.
 */
public final class DelegatingListener implements StateCallback {

    public final SplashActivity delegate;

    public DelegatingListener(SplashActivity activity) {
        delegate = activity;
    }

    @Override
    public void onState(boolean success) {
        // Only the success flag reaches the activity.
        delegate.onLoginResult(success);
    }

    @Override
    public void onMessage(String message) {
        // Messages go to AdLock along with this listener, not to the activity.
        AdLock.notifyState(this, message);
    }

}
