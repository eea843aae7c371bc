package app.main.splash;

import splash.SplashListener;

/**
 * The second splash's listener in BaseMainActivity: besides the splash results it hears how the
 * ad shown after the splash went, through AdControllerForwarder and InnerResponseForwarder.
 */
public interface AdControllerListener extends SplashListener {
    void onSuccess(boolean success);

    void onError(boolean success, String error);
}
