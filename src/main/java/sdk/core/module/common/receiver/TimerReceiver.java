package sdk.core.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.track.Tracker;

/** Tracker's timer: each TIMER_ACTION broadcast runs one visit count and upload check. */
public class TimerReceiver extends BroadcastReceiver {
    public static final String TIMER_ACTION = "sdk.core.module.common.receiver.TIMER_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TIMER_ACTION.equals(intent.getAction())) {
            Tracker.checkAndUpload();
        }
    }
}
