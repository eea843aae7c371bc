/*
 * Lazy-loads data for fragments that implement LazyOwner. Creation, configuration changes and
 * hide/show each funnel into one check. That check loads data when the fragment is present,
 * created, visible and agrees to load. Nothing records that a load already ran, so loading can
 * repeat on each such event. onDestroy clears both references, which turns every later check into
 * a no-op.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SimpleImmersionHelper {

    private Fragment fragment;
    private LazyOwner owner;

    private boolean created;

    public SimpleImmersionHelper(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof LazyOwner) {
            owner = (LazyOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    /**
     * All conditions must hold; for example, a visible fragment before onCreate has created false
     * and does not load.
     */
    private void dispatchLazyLoad() {
        if (fragment == null) return;
        if (created && fragment.getUserVisibleHint() && owner.isLazyLoadable()) {
            owner.loadData();
        }
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is set before the check, so a fragment that is visible at creation loads
        // immediately.
        created = true;
        dispatchLazyLoad();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        dispatchLazyLoad();
    }

    public boolean isUserVisible() {
        return fragment != null && fragment.getUserVisibleHint();
    }

    /**
     * The hidden argument sets the visible hint, which the load then checks.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
        dispatchLazyLoad();
    }

    /**
     * Changing the hint here triggers no load; the next event that runs the check sees the new
     * value.
     */
    public void setUserVisible(boolean visible) {
        if (fragment != null) {
            fragment.setUserVisibleHint(visible);
        }
    }

}
