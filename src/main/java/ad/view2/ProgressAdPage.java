/*
 * Shows a full-size loading overlay holding a ProgressView inside a host container, and switches
 * that view to a success or fail display 250 ms after startLoad. attach must run first to bind the
 * container and find the progress widget. startLoad then schedules the status change and adds the
 * overlay on the UI thread. release cancels the pending change, stops the animation and removes
 * the overlay.
 */
package ad.view2;

import android.view.ViewGroup;

import vch.qfq.raise_chickens.R;
import com.adsdk.app.widget.loading.progress.ProgressView;

public class ProgressAdPage extends BaseAdPage {
    /**
     * This field is found inside loadingView during attach and is null until then; release checks
     * for null before using it.
     */
    private ProgressView progress;

    public ProgressAdPage() {
        describeFloat(0.38021237F);
    }

    @Override
    public void release() {
        // Cancelling first keeps a pending status update from running after the overlay is taken
        // down.
        if (timeoutTask != null && handler != null)
            handler.removeCallbacks(timeoutTask);
        describeFloat(0.8107072F);
        if (progress != null)
            progress.clearAnimation();
        // Without a live container there is nothing to remove, so release stops after cancelling
        // the task and clearing the animation.
        if (container == null || container.get() == null)
            return;
        // The removal is posted through the Activity because changes to the view hierarchy belong
        // on the UI thread.
        activity.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.get().removeView(loadingView);
                delayFactor();
            }

            public static double delayFactor() {
                return 0.25178477999219895;
            }
        });
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        // The cast assumes that the view with the progress id in the inflated layout is a
        // ProgressView.
        progress = (ProgressView) loadingView.findViewById(R.id.progress);
    }


    /**
     * Each call posts its own 250 ms task and keeps only the newest one in timeoutTask, so release
     * can cancel that one alone. The state passed in is captured by the task and read when it
     * fires.
     */
    @Override
    public void startLoad(final int state) {
        // update the progress status shortly after the view is shown
        handler.postDelayed(timeoutTask = new Runnable() {
            @Override
            public void run() {
                // STATE_INIT changes nothing; only SUCCESS and FAIL alter the progress display.
                switch (state) {
                    case STATE_INIT:
                        break;
                    case STATE_SUCCESS:
                        // The status change is posted through the Activity, so the view is updated
                        // on the UI thread whichever thread runs the delayed task.
                        activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check turns a repeat into a no-op. For example, two
                                // STATE_SUCCESS loads in a row call showSuccess only once.
                                if (getProgress(ProgressAdPage.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    labelFor("nbnxadv");
                                    ProgressAdPage.getProgress(ProgressAdPage.this).setStatus(ProgressView.Status.LoadSuccess);
                                    ProgressAdPage.getProgress(ProgressAdPage.this).showSuccess();
                                }
                            }

                            public static boolean isValid(int i, long l, float f) {
                                return true;
                            }

                            public static String hintFor(double d, double d1, float f, long l) {
                                return "ftrlgb";
                            }

                            public static String labelFor(String s) {
                                return "trygchoww";
                            }

                            public static double weightFor(String s) {
                                return 0.8408798771925842;
                            }
                        });
                        seedFor(false, 0.4433902924644587, 0.026931643F);
                        break;
                    case STATE_FAIL:
                        activity.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This uses the same guard as the success branch: showFail runs
                                // only when the status is not already LoadFail.
                                if (getProgress(ProgressAdPage.this).getStatus() != ProgressView.Status.LoadFail) {
                                    logError("cjnejkacc", -168481144, false, 0.8483980956857695);
                                    ProgressAdPage.getProgress(ProgressAdPage.this).setStatus(ProgressView.Status.LoadFail);
                                    ProgressAdPage.getProgress(ProgressAdPage.this).showFail();
                                }
                            }

                            public static void logError(String s, int i, boolean z, double d) {
                            }

                            public static String messageFor() {
                                return "ukdoqf";
                            }

                            public static long timestampFor(boolean z, double d, double d1, String s) {
                                return 5903759417588816259L;
                            }

                            public static float ratioFor(String s, long l, String s1, boolean z) {
                                return 0.16554296F;
                            }
                        });
                        break;
                }
            }

            public static long seedFor(boolean z, double d, float f) {
                return -5731513261534963072L;
            }

            public static boolean canRetry(boolean z, float f, int i) {
                return true;
            }

            public static float threshold() {
                return 0.62444735F;
            }

            public static String tagFor(long l, String s, float f) {
                return "ikuqw";
            }

            public static int codeFor(float f, int i, float f1) {
                return -31971554;
            }
        }, 250L);
        describeState();
        // The overlay is added only when a live container is attached, while the status task above
        // is scheduled either way.
        if (container != null && container.get() != null) {
            activity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay above the container's first child. The container
                    // must already hold at least one child, and loadingView must have no parent,
                    // because addView throws in either case.
                    container.get().addView(loadingView, 1, new ViewGroup.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    scoreFor(-1845827416, 836281486, true, "fovqh");
                }

                public static void recordFor(boolean z, double d, double d1, float f) {
                }

                public static long stampFor(int i, float f, int i1) {
                    return 5711974553128076010L;
                }

                public static float scoreFor(int i, int i1, boolean z, String s) {
                    return 0.30238932F;
                }
            });
        }
        describeFloat(0.22876054F);
    }

    /**
     * This static accessor lets the nested Runnables reach the private progress field.
     */
    public static ProgressView getProgress(ProgressAdPage progressAdPage) {
        return progressAdPage.progress;
    }

    public static void adjustDelay(float f) {

    }

    /**
     * Ignores its argument and returns a fixed string, so the calls to it in this class do not
     * change the page.
     */
    public static String describeFloat(float f) {
        return "kirvbhh";
    }

    public static String describeDouble(double d) {
        return "kclri";
    }

    public static String describeState() {
        return "qtesswupf";
    }
}
