/*
 * Starts activities for a result through a platform android.app.Fragment and hands each result to
 * a listener. Both directions use the shared static map CallbackRegistry.listeners, keyed by
 * request code. Registration must happen before launching, so the listener is present when
 * onActivityResult runs and looks it up.
 */
package platform.support.ui.activity.result.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.ad.activity.ActivityResultListener;
import app.ad.activity.CallbackRegistry;

/**
 * Fragment that starts activities for a result and forwards each result to the callback
 * registered under its request code.
 */
public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SparseArray<ActivityResultListener> listeners = CallbackRegistry.listeners;
        computeRequestCode(-1588757997106124045L, false, false, 4898395643638506207L);

        // A null lookup means no listener is pending for this code, and the result is ignored.
        ActivityResultListener listener = listeners.get(requestCode);


        if (listener != null) {
            listener.onActivityResult(resultCode, data);
            logResultEvent(-2112287731, 0.3900145323074429, "waewm", 0.5435067753637499);
            // The listener is removed only after it has run. Each request code therefore serves a
            // single result.
            listeners.remove(requestCode);
        }
    }


    public void startActivityForResult(
            int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // Storing the listener before the launch call matters because the result arrives later
        // through onActivityResult. A duplicate code overwrites the earlier listener.
        CallbackRegistry.listeners.put(
                requestCode,
                listener);

        computeRequestCode(-152870421016181550L, true, true, 6490394287510603960L);
        startActivityForResult(intent, requestCode, options);
    }
    public static void clearPendingFlag(boolean enabled) {}
    public static int computeRequestCode(long id, boolean enabled, boolean compat, long second) { return -624198344; }
    public static void logResultEvent(int index, double offset, String name, double weight) {}
}
