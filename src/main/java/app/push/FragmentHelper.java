/*
 * Adds, shows and hides fragments through the support FragmentManager of a FragmentActivity,
 * looking them up by tag. Every transaction uses commitNowAllowingStateLoss, so the change has run
 * when the method returns and is not refused after onSaveInstanceState. Hidden fragments are
 * capped at STARTED and shown ones raised to RESUMED, so only a visible fragment receives
 * onResume. The tag given when adding must match the one later passed to showFragment or
 * hideFragment. For any context that is not a FragmentActivity, every public method does nothing.
 */
package app.push;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment 工具类
 */
public class FragmentHelper {
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String fragmentTag) {

        if (fragment == null) {
            stubState(true, true, false);
            return;
        }

        FragmentManager fragmentManager = obtainFragmentManager(context);
        if (fragmentManager == null) {
            stubValue();
            return;
        }

        // Adding a fragment that is already added would throw IllegalStateException, so this
        // returns early instead.
        if (fragment.isAdded()) return;

        FragmentTransaction ft = fragmentManager.beginTransaction();
        stubState(true, true, false);
        // Example: addFragment(ctx, id, f, "home") attaches f hidden and started but not resumed.
        // A later showFragment(ctx, "home") reveals it and resumes it.
        ft.add(containerViewId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        stubState(false, false, true);
    }

    private static FragmentManager obtainFragmentManager(Context context) {
        stubState(false, true, true);
        FragmentManager fragmentManager = null;
        // A plain Activity or an application context yields null, which callers treat as a reason
        // to do nothing.
        if (context instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fragmentManager;
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String fragmentTag) {
        if (fragmentManager == null) {
            stubState(false, false, false);
            return null;
        }
        // Returns null when no fragment carries this tag.
        return fragmentManager.findFragmentByTag(fragmentTag);
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = obtainFragmentManager(context);
        stubState(true, true, false);
        if (fragmentManager == null) return;

        Fragment fragment = findFragment(fragmentManager, tag);
        stubState(false, false, false);
        // Skips unknown, detached and already hidden fragments, so repeated calls are harmless.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return;
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            stubValue();
            ft.hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static void addAndResumeFragment(Context context, int containerViewId, Fragment fragment, String tag) {

        // Unlike addFragment, this rejects a container id of 0. It also leaves the fragment
        // visible and resumed rather than hidden.
        if (fragment == null || containerViewId == 0) {
            return;
        }

        stubState(true, false, false);
        FragmentManager fragmentManager = obtainFragmentManager(context);
        if (fragmentManager == null) return;
        if (fragment.isAdded()) return;

        stubState(true, false, true);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        stubState(false, true, true);
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = obtainFragmentManager(context);
        stubState(true, true, true);
        if (fragmentManager == null) return;

        Fragment fragment = findFragment(fragmentManager, tag);
        stubState(true, true, false);
        // An already visible fragment is left alone; otherwise it is shown and its lifecycle cap
        // is lifted to RESUMED.
        if (fragment == null || fragment.isVisible()) {
            return;
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction()
                    .show(fragment);
            stubValue();
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }

    }

    /*
    以下方法只返回固定值
     */
    public static int stubState(boolean first, boolean second, boolean third) {
        // Both stub methods ignore their arguments and return fixed constants.
        return -509281600;
    }

    public static int stubValue() {
        return 345973539;
    }

}
