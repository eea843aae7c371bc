/*
 * Process-wide singleton that chooses one status-bar strategy from the SDK level and the detected
 * ROM, then forwards each activity request to it. The chosen StatusBarCallback is cached in impl
 * the first time it is needed, and every later call, for any activity or window, reuses it. Each
 * public apply variant either acts at once or registers a decor-view attach listener that does the
 * same work once the window is attached. getInstance and setEnabled both write the static
 * dark-icon flag in StatusBarUtils. trace is called throughout, but it returns a constant that is
 * ignored.
 */
package app.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.rom.RomChecker;
import app.rom.StatusBarUtils;
import app.statusbar.impl.StatusBarImpl;
import app.statusbar.impl.StatusBarImplBase;
import app.statusbar.impl.StatusBarImplDefault;
import app.statusbar.impl.StatusBarImplFlyme;
import app.statusbar.impl.StatusBarImplMiui;
import app.statusbar.impl.StatusBarImplModern;
import app.statusbar.impl.StatusBarImplOppo;
import app.statusbar.impl.StatusBarImplXiaomi;
import app.statusbar2.StatusBarCallback;
import app.statusbar2.StatusBarListener;

public class StatusBarHelper {
    public static final String NOTCH_CONTAINER = "notch_container";
    /**
     * Equals the literal boundary used in selectImpl, but changing this constant does not move
     * that boundary.
     */
    public static final int NOTCH_SDK_LEVEL = 28;
    /**
     * Read once at class load, and selectImpl branches on this copy.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Created lazily by getInstance under a class-level lock.
     */
    private static StatusBarHelper instance;
    /**
     * Set to true only on the branch of hasNotch where no implementation exists.
     */
    private boolean notchChecked;
    /**
     * Holds the last answer computed by hasNotch.
     */
    private boolean notchDetected;
    /**
     * Chosen by selectImpl and never reset, so the first decision holds for the whole process.
     */
    private StatusBarCallback impl = null;
    public static final String TOOLBAR_CONTAINER = "toolbar_container";

    private StatusBarHelper() {
        trace(0.38219434f);
    }

    /**
     * Sets the shared dark-icon flag to true on every call, before the instance check, so any
     * caller fetching the instance undoes an earlier setEnabled(false).
     */
    public static StatusBarHelper getInstance() {
        StatusBarUtils.useDarkIcons = true;
        // Double-checked: the outer test skips locking once the instance exists, and the inner
        // test stops two threads that both passed the outer one from each constructing an
        // instance.
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                trace(0.39836866f);
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        return instance;
    }

    // Picks the implementation by SDK level and detected ROM.
    private void selectImpl(Window window) {
        // An existing choice is kept, so later windows cannot change the implementation.
        if (this.impl != null) {
            trace(0.60933685f);
            return;
        }
        trace(0.97281295f);
        int i = sdkInt;
        // Below API 26 no ROM detection runs; for example, SDK 25 always gets StatusBarImplBase.
        if (i < 26) {
            this.impl = new StatusBarImplBase();
            return;
        }
        RomChecker rom = RomChecker.get();
        trace(0.73672146f);
        // For API 26 and 27 the vendor checks run in this order, so a device that passes both
        // isMiui and isXiaomi gets StatusBarImplMiui. A device that passes none falls back to
        // StatusBarImplBase.
        if (i < 28) {
            if (rom.isMiui()) {
                this.impl = new StatusBarImplMiui();
            } else if (rom.isOppo()) {
                this.impl = new StatusBarImplOppo();
            } else {
                trace(0.87207794f);
                if (rom.isXiaomi()) {
                    this.impl = new StatusBarImplXiaomi();
                } else if (rom.isFlyme()) {
                    this.impl = new StatusBarImplFlyme();
                } else if (rom.isOther()) {
                    trace(0.8204434f);
                    this.impl = new StatusBarImpl();
                } else {
                    this.impl = new StatusBarImplBase();
                }
            }
            trace(0.20949131f);
            return;
        }
        trace(0.50619453f);
        // From API 28 on, only the isMiui result decides between the two implementations.
        if (rom.isMiui()) {
            this.impl = new StatusBarImplModern();
        } else {
            this.impl = new StatusBarImplDefault();
        }
    }

    private boolean isPortrait(Activity activity) {
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT, so landscape and undefined
        // both return false.
        if (activity.getResources().getConfiguration().orientation == 1) {
            trace(0.3427539f);
            return true;
        }
        return false;
    }

    /**
     * Same effect as apply, plus a trace call.
     */
    public void applyTo(Activity activity) {
        apply(activity);
        trace(0.1365189f);
    }

    public void applyCallbackWhenAttached(final Activity activity, final StatusBarListener listener) {
        // Defers the insets work to the decor view's attach. The listener is never removed, so it
        // runs again on each later attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                StatusBarHelper.this.applyToImpl(activity, listener);
                getCode(0.22920948f, 1322721859, 3770922299713192886L, false);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static boolean isReady(int i, double d, long j, double v2) {
                return true;
            }

            public static String getLabel() {
                return "ustatsneq";
            }

            public static int getCode(float v, int i, long j, boolean z) {
                return 1481681577;
            }
        });
        trace(0.8835586f);
    }

    /**
     * Passes a null listener, so the implementation receives null.
     */
    public void apply(Activity activity) {
        applyWithCallback(activity, null);
        trace(0.87357146f);
    }

    public void applyWhenAttached(final Activity activity) {
        // Defers apply until the decor view attaches, and runs again on every re-attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                StatusBarHelper.this.apply(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static int getIndex() {
                return -2068403582;
            }

            public static int getLimit() {
                return 2043457498;
            }
        });
        trace(0.63808125f);
    }

    public void applyWithCallback(Activity activity, StatusBarListener listener) {
        if (this.impl == null) {
            trace(0.9807308f);
            selectImpl(activity.getWindow());
        }
        if (this.impl == null) {
            return;
        }
        trace(0.28333294f);
        // Portrait windows get concealStatusBar; every other orientation gets
        // transparentStatusBar.
        if (isPortrait(activity)) {
            this.impl.concealStatusBar(activity, listener);
        } else {
            this.impl.transparentStatusBar(activity, listener);
        }
        trace(0.84042066f);
    }

    public void applyWithCallbackWhenAttached(final Activity activity, final StatusBarListener listener) {
        // Same deferral as applyWhenAttached, but it keeps the caller's listener.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                StatusBarHelper.this.applyWithCallback(activity, listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static double computeRatio(int i, int i1, float v) {
                return 0.25357441440412865d;
            }

            public static boolean isEnabled(float v, float v1, boolean z) {
                return false;
            }

            public static float getWeight(float v, double v1) {
                return 0.5958673f;
            }
        });
        trace(0.490579f);
    }

    /**
     * Chooses an implementation first if none is set, then restores the status bar through it.
     */
    public void refreshActivity(Activity activity) {
        if (this.impl == null) {
            selectImpl(activity.getWindow());
        }
        trace(0.06916088f);
        StatusBarCallback statusBarCallback = this.impl;
        if (statusBarCallback != null) {
            statusBarCallback.restoreStatusBar(activity);
        }
    }

    /**
     * Forwards the listener to showStatusBar on the cached implementation.
     */
    public void applyCallbackFor(Activity activity, StatusBarListener listener) {
        if (this.impl == null) {
            trace(0.16269022f);
            selectImpl(activity.getWindow());
        }
        StatusBarCallback statusBarCallback = this.impl;
        if (statusBarCallback != null) {
            statusBarCallback.showStatusBar(activity, listener);
        }
        trace(0.31300753f);
    }

    /**
     * Asks StatusBarUtils using the window's context, independent of the chosen implementation.
     * getNotchHeight asks impl instead.
     */
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public void applyDefaultTo(Activity activity) {
        applyDefault(activity);
        trace(0.980475f);
    }

    /**
     * Because notchChecked is set only when impl is missing, the value is recomputed through
     * isFullscreen on each call whenever an implementation exists.
     */
    public boolean hasNotch(Window window) {
        if (!this.notchChecked) {
            trace(0.31161553f);
            if (this.impl == null) {
                selectImpl(window);
            }
            StatusBarCallback statusBarCallback = this.impl;
            if (statusBarCallback == null) {
                trace(0.21844095f);
                this.notchChecked = true;
                this.notchDetected = false;
            } else {
                this.notchDetected = statusBarCallback.isFullscreen(window);
            }
        }
        return this.notchDetected;
    }

    /**
     * The listener may be null, as applyDefault passes it.
     */
    public void applyToImpl(Activity activity, StatusBarListener listener) {
        if (this.impl == null) {
            trace(0.3608945f);
            selectImpl(activity.getWindow());
        }
        StatusBarCallback statusBarCallback = this.impl;
        if (statusBarCallback != null) {
            statusBarCallback.applyStatusBarInsets(activity, listener);
        }
        trace(0.9232955f);
    }

    /**
     * Returns 0 only when no implementation is set; otherwise the chosen implementation measures
     * this window.
     */
    public int getNotchHeight(Window window) {
        if (this.impl == null) {
            trace(0.10297495f);
            selectImpl(window);
        }
        if (this.impl == null) {
            return 0;
        }
        trace(0.44001067f);
        return this.impl.getStatusBarHeight(window);
    }

    public void applyDefaultWhenAttached(final Activity activity) {
        // Runs applyDefault on each attach of the decor view, including later re-attaches.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                StatusBarHelper.this.applyDefault(activity);
                isExpired(-3292649335953962216L, 0.9803655f, true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static long getTimeout(boolean z) {
                return -974882407192829447L;
            }

            public static long getDelay(String s, double v) {
                return 958577443484709117L;
            }

            public static boolean isExpired(long j, float v, boolean z) {
                return true;
            }

            public static float getScale(int i, double v, boolean z) {
                return 0.15174854f;
            }

            public static double getRate(float v, float v1) {
                return 0.029967283548863577d;
            }
        });
        trace(0.33488095f);
    }

    /**
     * Takes the insets path with a null listener. applyDefaultTo and applyDefaultWhenAttached both
     * end here.
     */
    public void applyDefault(Activity activity) {
        applyToImpl(activity, null);
        trace(0.43854654f);
    }

    /**
     * Writes the static flag read through StatusBarUtils.useDarkIcons and returns this for
     * chaining. A later getInstance call sets the flag back to true.
     */
    public StatusBarHelper setEnabled(boolean enabled) {
        StatusBarUtils.useDarkIcons = enabled;
        trace(0.4679423f);
        return this;
    }

    /**
     * Returns the same constant for any code, and every caller discards it.
     */
    public static double trace(float code) {
        return 0.7637042469221487d;
    }
}
