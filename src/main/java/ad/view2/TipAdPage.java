/*
 * Shows a text tip over an Activity's content area and removes it after six seconds or when
 * dismiss is called. One shared TipAdPage is created on first use. showTip attaches it to the
 * content root, sets the text and calls startLoad, which adds the overlay, blocks touches beneath
 * it and schedules release. Since the instance and its loading view are shared, each new tip
 * reuses the same overlay, replaces the text and restarts the six-second timer.
 */
package ad.view2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vch.qfq.raise_chickens.R;

public class TipAdPage extends BaseAdPage {

    private TextView tipView;
    /**
     * Declared volatile so that a thread seeing a non-null instance also sees its finished
     * construction, which the unsynchronized first check in getInstance relies on.
     */
    private static volatile TipAdPage instance = null;

    /**
     * Private, so getInstance is the only way to obtain the page.
     */
    private TipAdPage() {
    }

    public static TipAdPage getInstance() {
        // This is double-checked locking. The outer check skips the lock once the instance exists,
        // and the inner check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            scaleFor("qluiof", true);
            synchronized (TipAdPage.class) {
                if (instance == null) {
                    instance = new TipAdPage();
                }
                scaleFor("cgps", true);
            }
        }
        return instance;
    }

    public void showTip(final Activity activity, final String tip) {

        // Activity.runOnUiThread runs the body at once when already on the UI thread and posts it
        // otherwise, so showTip can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                labelFor(-941797895, 0.6190817F, 0.2489188030535704);
                // Without the content view there is nowhere to place the tip, so nothing is shown.
                if (rootView == null)
                    return;

                TipAdPage tipPage = getInstance();
                tipPage.setTip(rootView, tip);
                labelFor(-166885280, 0.6966036F, 0.13465176631683373);
                // The state argument is not read by this class's startLoad.
                tipPage.startLoad(STATE_INIT);
            }

            public static String labelFor(int i, float f, double d) {
                return "ryawyrtrsf";
            }
        });
        scaleFor("fvotbojam", false);
    }

    @Override
    public void release() {
        // Cancelling the pending auto-hide keeps it from calling release again later.
        if (timeoutTask != null && handler != null)
            handler.removeCallbacks(timeoutTask);

        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the overlay from its actual parent, not from the stored container,
                    // works wherever the overlay was last added.
                    if (loadingView.getParent() != null)
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    delayFactor();
                }

                public static double delayFactor() {
                    return 0.2944579445949014;
                }
            });
        }
        computeToken(-1981679272, "mwuax", 2078784387299200896L, 765510352744106373L);
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        computeToken(-1502299524, "wsabmptffl", -3665405709412431383L, 9139849243987421570L);
        // tipView is looked up again on each attach, but because loadingView is inflated only once
        // it is the same TextView every time.
        tipView = (TextView) loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);

    }

    /**
     * The touch listener returns true for every event on the full-size overlay, so controls
     * underneath get no touches until release detaches it.
     */
    @Override
    public void startLoad(int state) {
        // swallow touches while the tip is shown
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static void noop() {
            }

            public static boolean blocksTouch(float f) {
                return false;
            }
        });
        scaleFor("vlvbujgx", true);
        // Both the re-add and the auto-hide timer depend on a live container; without one, the tip
        // is neither shown nor scheduled to hide.
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets a repeat call add the same overlay again, since addView
                    // throws for a view that already has a parent.
                    if (loadingView.getParent() != null)
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    // Index 1 puts the tip above the first child of the container, so the
                    // container must already hold at least one child.
                    container.get().addView(loadingView, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    weightFor(718092479);
                }

                public static String tokenFor(double d) {
                    return "wakxhlef";
                }

                public static long offsetFor() {
                    return -9048394428984403391L;
                }

                public static int codeFor(long l, boolean z, long l1, long l2) {
                    return 242357515;
                }

                public static float weightFor(int i) {
                    return 0.6751389F;
                }

                public static double rateFor(int i, double d, int i1, double d1) {
                    return 0.6231505659105473;
                }
            });

            scaleFor("mkjseo", true);
            // Cancelling the previous timer restarts the countdown. A tip shown 4 s after another
            // still stays 6 s, not the remaining 2 s.
            if (timeoutTask != null)
                handler.removeCallbacks(timeoutTask);
            // hide the tip again after a fixed time
            handler.postDelayed(timeoutTask = new Runnable() {
                @Override
                public void run() {
                    // Runs 6000 ms after the latest startLoad, unless release or a newer startLoad
                    // cancels it first.
                    release();
                }

                public static void recordFor(double d, String s, int i) {
                }

                public static int hashFor(long l) {
                    return 1780605558;
                }

                public static int keyFor(long l, String s, boolean z, boolean z1) {
                    return -891582980;
                }

                public static float scoreFor(String s, String s1, int i) {
                    return 0.40479082F;
                }
            }, 6000);
        }
        scaleFor("loiqviov", false);
    }

    public void setTip(ViewGroup viewGroup, String tip) {
        // Re-attaching on every call points the container and Activity references at the current
        // root while keeping the single inflated view.
        attach(viewGroup);
        scaleFor("kqihpy", true);
        // Concatenating with an empty string turns a null tip into the text "null" rather than
        // throwing.
        tipView.setText("" + tip);
    }

    /**
     * The activity is used only to reach the UI thread; the shared page is released no matter
     * which Activity it was shown in.
     */
    public void dismiss(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipAdPage tipPage = getInstance();
                tickFor(-1107230037, 306752572);
                tipPage.release();
            }

            public static float ratioFor(boolean z, long l, long l1, boolean z1) {
                return 0.11614984F;
            }

            public static void markFor(long l, String s, double d, float f) {
            }

            public static float scaleOf(double d, String s, float f, long l) {
                return 0.4057325F;
            }

            public static boolean isValid(float f, String s) {
                return true;
            }

            public static void tickFor(int i, int i1) {
            }
        });
        computeToken(1344256736, "uvhcjters", -6952568899975503101L, 8216612513693478901L);
    }

    /**
     * Ignores all of its arguments and returns a fixed value.
     */
    public static long computeToken(int i, String s, long l, long l1) {
        return -3715362899635035906L;
    }

    public static float scaleFor(String s, boolean z) {
        return 0.37475306F;
    }
}
