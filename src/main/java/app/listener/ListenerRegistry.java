package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the battery broadcast once init has run and hands each new state to the listeners.
 */
public class ListenerRegistry {
    public final List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private ListenerDispatcher dispatcher = new ListenerDispatcher(new Intent());

    /**
     * The broadcast is sticky, so the current state arrives at once, then every change.
     */
    public void init(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatchIntent(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public ListenerDispatcher getDispatcher() {
        return dispatcher;
    }

    public void dispatchIntent(Intent intent) {
        dispatcher = new ListenerDispatcher(intent);
        for (AdListener listener : listeners) {
            listener.attach(dispatcher);
        }
    }
}
