/*
 * Drives lazy-loading and visibility callbacks for a Fragment that must itself implement
 * ImmersionOwner. Each lifecycle event is checked against the fragment's user-visible hint. The
 * flags initDone and firstVisibleDone make onInitialized and onFirstVisible fire at most once,
 * while loadData (when shouldLoad agrees) and onVisibleResumed can repeat. onDestroy drops both
 * references; after that, no method calls the owner again.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImmersionHelper {

    private Fragment fragment;
    private ImmersionOwner owner;

    private boolean created;
    private boolean initDone;
    private boolean firstVisibleDone;

    public ImmersionHelper(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            owner = (ImmersionOwner) fragment;
        } else {
            // Construction fails at once, so owner is never null while fragment is set.
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    /**
     * Clearing fragment disables the helper, because every callback first checks fragment for
     * null.
     */
    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        created = true;
        // Loading and the first-visible callback happen here only if the fragment is visible at
        // creation; otherwise they wait for onHiddenChanged(false).
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.shouldLoad()) {
                owner.loadData();
            }
            if (!firstVisibleDone) {
                owner.onFirstVisible();
                firstVisibleDone = true;
            }
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs onInitialized for a fragment that is already visible at this point; initDone keeps
        // onHiddenChanged from repeating it.
        if (fragment != null && fragment.getUserVisibleHint() && !initDone) {
            owner.onInitialized();
            initDone = true;
        }
    }

    /**
     * While visible, a configuration change reloads (when shouldLoad allows) and reports a resume,
     * but leaves the once-only flags untouched.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.shouldLoad()) {
                owner.loadData();
            }
            owner.onVisibleResumed();
        }
    }

    public boolean isUserVisible() {
        return fragment != null && fragment.getUserVisibleHint();
    }

    public void setUserVisible(boolean visible) {
        if (fragment != null) {
            fragment.setUserVisibleHint(visible);
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onVisibleResumed();
        }
    }

    /**
     * Unlike onResume, this ignores the visible hint, so the owner hears onInvisible on every
     * pause.
     */
    public void onPause() {
        if (fragment != null) {
            owner.onInvisible();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            // The hint is written before it is read, so the branch below follows the argument:
            // hidden=false sets the hint true and takes the visible branch.
            fragment.setUserVisibleHint(!hidden);
            if (fragment.getUserVisibleHint()) {
                // onInitialized can fire here even before onCreate, because initDone does not
                // depend on created.
                if (!initDone) {
                    owner.onInitialized();
                    initDone = true;
                }
                // Loading, first-visible and resume wait for created, so a fragment shown before
                // onCreate is only initialized here; onCreate then does the loading.
                if (created && fragment.getUserVisibleHint()) {
                    if (owner.shouldLoad()) {
                        owner.loadData();
                    }
                    if (!firstVisibleDone) {
                        owner.onFirstVisible();
                        firstVisibleDone = true;
                    }
                    owner.onVisibleResumed();

                }
            } else {
                // Hiding a fragment that was never created stays silent, so this path never
                // reports onInvisible before onCreate.
                if (created) {
                    owner.onInvisible();
                }
            }
        }
    }

}
