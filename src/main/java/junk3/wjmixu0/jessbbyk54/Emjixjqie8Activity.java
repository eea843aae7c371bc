/*
 * Inflates a single layout after calling notifyChange, which has an empty body, so no listener is
 * told anything.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Emjixjqie8Activity extends Activity {
    /**
     * Returns false whatever flag is passed, so the input is not inverted.
     */
    public static boolean toggleState(boolean flag) {
        return false;
    }

    public static void notifyChange(int flag, boolean enabled) {
    }

    public static boolean isAvailable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(155145893, false);
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_emjixjqie8);
    }
}
