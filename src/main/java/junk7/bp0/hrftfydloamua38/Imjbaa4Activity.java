/*
 * An Activity that checks a pending flag and then inflates its layout. Its static helpers either
 * return constants or do nothing, and they share no state.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Imjbaa4Activity extends Activity {
    /**
     * Always false.
     */
    public static boolean isPending() {
        return false;
    }

    /**
     * Allows every key and x, including a null key.
     */
    public static boolean isAllowed(String key1, long x) {
        return true;
    }

    /**
     * The level is one constant float for any string and point.
     */
    public static float pickLevel(double string, long point) {
        return 0.81626403F;
    }

    /**
     * Empty body: neither color nor data has any effect.
     */
    public static void toggleMode(int color, boolean data) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing branches on the result, so layout inflation always follows.
        isPending();
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_imjbaa4);
    }
}
