/*
 * Adjusts an Android window's system bars. applyImmersive hides the bars with sticky immersive
 * flags. applyStatusBar makes the status bar transparent or translucent by API level and passes
 * bar and notch sizes to a listener. Other helpers pad a toolbar and show, hide or color a notch
 * container, both found by tag in the decor view. The static useDarkIcons flag decides whether the
 * navigation bar is hidden too, and getStatusBarHeight caches its first result in a static field;
 * logTrace, trackEvent and getTimestamp only return fixed values.
 */
package app.rom;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.statusbar.StatusBarHelper;
import app.statusbar2.StatusBarListener;
import app.statusbar2.StatusBarParams;

/**
 * The status bar utils.
 */
public class StatusBarUtils {
    /**
     * -1 means not yet resolved; getStatusBarHeight fills it on its first call and returns the
     * stored value from then on.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * When false, both applyImmersive and applyStatusBar also hide the navigation bar; being
     * static, one setting applies to every window handled here.
     */
    public static boolean useDarkIcons = false;

    /**
     * Makes room for the status bar above the first child of the view tagged toolbar_container.
     * Does nothing when that container is missing or has no children.
     */
    private static void applyToolbarPadding(Window window) {
        // get the status bar height of current device
        int statusBarHeight = StatusBarHelper.getInstance().getStatusBarHeight(window);

        // add padding for the toolbar
        ViewGroup tbContainer = StatusBarUtils.findToolbarContainer(window);
        StatusBarUtils.logTrace(-1130294999170919068L);
        if (tbContainer == null || tbContainer.getChildCount() < 1) {
            return;
        }

        // the toolbar layout
        View toolbarView = tbContainer.getChildAt(0);
        StatusBarUtils.getTimestamp();
        if (toolbarView != null) {
            // The cast requires the toolbar's parent to hand out FrameLayout params; any other
            // params type throws ClassCastException here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarView.getLayoutParams();
            // A positive height is a fixed size, e.g. 56 px plus a 24 px bar becomes 80 px;
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) take the padding branch instead.
            if (params.height > 0) {
                // grow the fixed height
                StatusBarUtils.logTrace(2725116359665221285L);
                params.height += statusBarHeight;
                toolbarView.setLayoutParams(params);
            } else {
                // add padding
                toolbarView.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        StatusBarUtils.logTrace(8383945574540518807L);
    }

    /**
     * Sets FLAG_FULLSCREEN on the window first, then replaces the decor view's system UI flags
     * outright, not OR-ed with existing ones, so flags left by applyStatusBar such as
     * LAYOUT_STABLE are dropped.
     */
    public static void applyImmersive(final Window window, boolean requireRecover) {
        // for compatibility, we must add this flag
        StatusBarUtils.logTrace(-8773160085719653758L);
        WindowManager.LayoutParams wlLp = window.getAttributes();
        wlLp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(wlLp);

        StatusBarUtils.getTimestamp();
        // Starts from zero, so below API 16 the call at the end clears every system UI flag.
        int nFlag = 0;
        if (Build.VERSION.SDK_INT >= 16) {
            // lay out behind the status bar and hide it
            nFlag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            nFlag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!useDarkIcons) {
                StatusBarUtils.logTrace(4194985633823338372L);
                // also hide the navigation bar
                nFlag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                nFlag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        StatusBarUtils.logTrace(4604999895457295846L);
        if (Build.VERSION.SDK_INT >= 19) {
            // keep the bars hidden after a swipe
            nFlag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(nFlag);

        // check whether need to recover. If so, just set listener to recover.
        if (requireRecover) {
            // add listener to recover the UI when the system bars become visible again
            StatusBarUtils.logTrace(779591797281223921L);
            // The listener re-applies with requireRecover false, so it never installs another
            // listener; this one stays on the decor view and re-hides the bars each time they come
            // back.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // VISIBLE is 0, meaning no hide flags remain set, i.e. the user has revealed
                    // the bars.
                    if (visibility == View.VISIBLE) {
                        StatusBarUtils.trackEvent(0.5352707802688669);
                        StatusBarUtils.applyImmersive(window, false);
                    }
                }
            });
        }
        StatusBarUtils.logTrace(6249119349763117372L);
    }

    /**
     * Lets content draw under a transparent status bar on API 23+, or a translucent one on API 19
     * to 22, then reports sizes to the listener if one is given. With useDarkIcons false, the
     * later setSystemUiVisibility call replaces, rather than adds to, the LAYOUT_FULLSCREEN and
     * LAYOUT_STABLE flags set in the API 23 branch.
     */
    public static void applyStatusBar(final Window window, StatusBarListener listener) {
        // clear the fullscreen flag as default
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        StatusBarUtils.getTimestamp();
        if (Build.VERSION.SDK_INT >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                //for full screen
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                StatusBarUtils.logTrace(4327686832110384020L);
            } catch (Throwable e) {
                // A failure here is printed and ignored, so the background flag and transparent
                // color below are still applied.
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // transparent status bar
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.getTimestamp();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!useDarkIcons) {
            // hide the navigation bar
            StatusBarUtils.getTimestamp();
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // callback to apply the parameters if needed.
        StatusBarParams params = new StatusBarParams();
        params.setNavigationBarHeight(StatusBarHelper.getInstance().getStatusBarHeight(window));
        StatusBarUtils.getTimestamp();
        params.setStatusBarHeight(StatusBarHelper.getInstance().getNotchHeight(window));
        params.setTranslucent(StatusBarHelper.getInstance().hasNotch(window));
        // A null listener is allowed; the params are then built and discarded.
        if (listener != null) {
            listener.onStatusBarChanged(params);
        }
        StatusBarUtils.getTimestamp();
    }

    /**
     * Uses GONE, so the container takes no space, and keeps its children so showNotchContainer can
     * reuse them. Does nothing when no view carries the tag.
     */
    public static void hideNotchContainer(Window window) {
        ViewGroup notchContainer = findNotchContainer(window);
        StatusBarUtils.getTimestamp();
        if (notchContainer == null) {
            return;
        }
        notchContainer.getChildCount();
        StatusBarUtils.getTimestamp();
        notchContainer.setVisibility(View.GONE);
    }

    /**
     * Tries three sources in order: the public android dimen resource by name, the internal
     * R$dimen field via reflection, then 25dp at the current density. Once a source gives a
     * non-negative value it is cached, and later calls return it whatever context they pass.
     */
    public static int getStatusBarHeight(Context context) {
        // return from cache
        StatusBarUtils.getTimestamp();
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        StatusBarUtils.getTimestamp();
        // getIdentifier returns 0 when the resource is missing, which leaves the cache at -1 for
        // the next source.
        if (id > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(id);
        }

        // com.android.internal.R.dimen.status_bar_height
        StatusBarUtils.getTimestamp();
        if (cachedStatusBarHeight < 0) {
            int result = -1;
            try {
                // Reads the resource id from the internal field and converts it to pixels; a
                // missing class, field or resource lands in the empty catch.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                StatusBarUtils.logTrace(-4805869086103333965L);
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                result = context.getResources().getDimensionPixelSize(height);
                StatusBarUtils.getTimestamp();
            } catch (Exception e1) {
            } finally {
                // Runs even on failure. A failed lookup leaves -1, so the density-based fallback
                // below applies.
                cachedStatusBarHeight = result;
            }
        }

        if (cachedStatusBarHeight < 0) {
            // Last resort, e.g. at density 3.0 this caches (int) (75 + 0.5) = 75 px.
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }

    /**
     * Searches the whole decor view by tag and returns the first match, or null if there is none.
     */
    private static ViewGroup findNotchContainer(Window window) {
        View root = window.getDecorView();
        StatusBarUtils.getTimestamp();
        if (root == null) {
            return null;
        }
        return root.findViewWithTag("notch_container");
    }

    /**
     * Same tag search as findNotchContainer, for toolbar_container.
     */
    public static ViewGroup findToolbarContainer(Window window) {
        View root = window.getDecorView();
        StatusBarUtils.getTimestamp();
        if (root == null) {
            return null;
        }
        return root.findViewWithTag("toolbar_container");
    }

    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        StatusBarUtils.logTrace(1504429457357886584L);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 25dp at
        // density 1.5 gives 37.5 + 0.5 = 38.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Recolors only the single child that showNotchContainer adds. With no container, or with zero
     * or several children, nothing changes, so calling this before showNotchContainer has no
     * effect.
     */
    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = findNotchContainer(window);
        StatusBarUtils.logTrace(-3837680579822245241L);
        if (notchContainer == null) {
            return;
        }
        if (notchContainer.getChildCount() != 1) {
            return;
        }
        StatusBarUtils.getTimestamp();
        notchContainer.getChildAt(0)
                .setBackgroundColor(color);
    }

    /**
     * Creates the black filler view only when the container is empty, so repeated calls reuse the
     * same child and keep any color from setNotchColor. The filler is as tall as the helper's
     * notch height.
     */
    public static void showNotchContainer(Window window) {
        ViewGroup notchContainer = findNotchContainer(window);
        StatusBarUtils.getTimestamp();
        if (notchContainer == null) {
            return;
        }
        if (notchContainer.getChildCount() == 0) {
            // add children
            StatusBarUtils.logTrace(-8347442258403706663L);
            View notchView = new View(window.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarHelper.getInstance().getNotchHeight(window));
            notchView.setLayoutParams(lp);
            notchView.setBackgroundColor(Color.BLACK);
            StatusBarUtils.logTrace(8301970205492077192L);
            notchContainer
                    .addView(notchView);
        }
        notchContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a fixed value and ignores its argument, as do getTimestamp and logTrace below.
     */
    public static float trackEvent(double value) {
        return 0.6236359F;
    }

    public static long getTimestamp() {
        return -7670407602952015415L;
    }

    public static float logTrace(long value) {
        return 0.63947105F;
    }
}
