/*
 * onCreate calls resetState, an empty method with no state to reset, before setting the content
 * view. matchPattern returns false for every pattern, ratio and mode.
 */
package junk3.wjmixu0.jessbbyk54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Attopt5Activity extends Activity {
    public static boolean matchPattern(String pattern, double ratio, String mode) {
        return false;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_wjmixu0_jessbbyk54_activity_attopt5);
    }
}
