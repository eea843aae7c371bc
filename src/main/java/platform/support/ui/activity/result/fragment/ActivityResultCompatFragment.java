/*
 * Starts activities for a result through an AndroidX fragment and routes each result back to a
 * listener. startActivityForResult stores the listener in the static SparseArray
 * CallbackRegistry.listeners under its request code before launching. onActivityResult later finds
 * the listener by that code, calls it, then drops the entry. The fragment and the framework
 * variant share this registry.
 */
package platform.support.ui.activity.result.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.ad.activity.ActivityResultListener;
import app.ad.activity.CallbackRegistry;

/**
 * Variant of {@link ActivityResultFragment} built on the AndroidX
 * {@link androidx.fragment.app.Fragment}.
 */
public class ActivityResultCompatFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SparseArray<ActivityResultListener> listeners = CallbackRegistry.listeners;
        computeFragmentCode(6855401333181049986L, 0.48714950451754935);

        // If no listener is stored under the code, as for a request started elsewhere, nothing is
        // forwarded.
        ActivityResultListener listener =
                listeners.get(requestCode);

        if (listener != null) {
            listener.onActivityResult(resultCode, data);
            applyFragmentScale(0.47950178F);
            // Removing the entry after the callback makes each registration fire at most once. A
            // later result with the same code finds nothing.
            listeners.remove(requestCode);
        }
    }


    public void startActivityForResult(
            int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // SparseArray.put replaces any listener already stored under this code. If two pending
        // requests share a code, only the later listener receives a result.
        CallbackRegistry.listeners.put(
                requestCode,
                listener);

        computeFragmentWeight(2589367855822617429L, true, true, 3738063539123495951L);
        startActivityForResult(intent, requestCode, options);
    }
    public static int computeFragmentCode(long id, double offset) { return 718992722; }
    public static double computeFragmentScore(float weight, boolean enabled) { return 0.9010478774413596; }
    public static float computeFragmentWeight(long id, boolean enabled, boolean compat, long second) { return 0.2861331F; }
    public static void applyFragmentScale(float scale) {}
    public static void recordFragmentEvent(long first, long second, long third, String name) {}
}
