package app.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import platform.support.ui.activity.result.fragment.ActivityResultCompatFragment;
import platform.support.ui.activity.result.fragment.ActivityResultFragment;

/**
 * Starts an activity for a result through a headless fragment added to the caller, and keeps the
 * listeners by request code until their result arrives.
 */
public final class CallbackRegistry {
    public static final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
    private static final String TAG = "CallbackRegistry";
    private static int lastCode;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        int requestCode = lastCode = (lastCode + 1) & 0xFFFF;
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            ActivityResultCompatFragment fragment = (ActivityResultCompatFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ActivityResultCompatFragment();
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(requestCode, intent, null, listener);
        } else {
            android.app.FragmentManager fm = activity.getFragmentManager();
            ActivityResultFragment fragment = (ActivityResultFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ActivityResultFragment();
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, listener);
        }
    }
}
