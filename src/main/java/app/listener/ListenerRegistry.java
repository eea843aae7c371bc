package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows the battery broadcasts and hands each state to the added listeners. */
public class ListenerRegistry {
    public final List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private final ListenerDispatcher dispatcher = new ListenerDispatcher();
    private boolean registered;

    public void init(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        Intent sticky = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatchIntent(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            dispatcher.update(sticky);
        }
    }

    public ListenerDispatcher getDispatcher() {
        return dispatcher;
    }

    public void dispatchIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        dispatcher.update(intent);
        for (AdListener listener : listeners) {
            listener.attach(dispatcher);
        }
    }
}
