package splash;

import android.app.Application;

import app.core.base.CoreApplication;
import app.process.ConfigManager;
import app.settings3.StateCallback;

/**
 * SDK state callback that ConfigManager.initWithConfig registers: once the SDK is up, the splash
 * manager starts watching the app go to the background, to show the splash again after a long stay
 * there (when the Application enables push).
 */
public class EventMessage implements StateCallback {
    private final ConfigManager manager;
    private final Application application;

    public EventMessage(ConfigManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onState(boolean state) {
        if (state && application instanceof CoreApplication) {
            manager.startObserving(application, ((CoreApplication) application).isPushEnabled());
        }
    }

    @Override
    public void onMessage(String message) {
    }
}
