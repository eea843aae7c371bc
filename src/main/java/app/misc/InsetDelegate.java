package app.misc;

import android.app.Activity;

/** Supplies the top inset (e.g. a notch) that DisplayUtils adds to its layouts. */
public interface InsetDelegate {
    int getInset(Activity activity);

    boolean hasInset(Activity activity);
}
