package event;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.settings3.StateCallback;
import cn.evrizo.z_common.application.CommonApplication;

/**
 * The SDK callback CommonApplication adds at start (it named it event.EventMessage, which is
 * WebPageNavigator's page config): once the SDK is up, the app is told each time it comes to the
 * foreground or goes to the background (onForegroundChanged).
 */
public class AppForegroundCallback implements StateCallback, LifecycleEventObserver {
    private final CommonApplication application;
    private boolean watching;

    public AppForegroundCallback(CommonApplication application) {
        this.application = application;
    }

    @Override
    public void onState(boolean state) {
        if (state && !watching) {
            watching = true;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            application.onForegroundChanged(event == Lifecycle.Event.ON_START);
        }
    }
}
