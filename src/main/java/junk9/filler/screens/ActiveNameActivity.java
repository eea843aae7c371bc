/*
 * Shows a single layout when the activity is created; its static helpers return fixed values and
 * ignore every argument, so callers always get the same result.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ActiveNameActivity extends Activity {

    public static boolean isActive() {
        return false;
    }
    public static String formatName(int index, boolean flag) {
        return "erseqwiqhy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();

        setContentView(R.layout.junk9_tsebhm4_eajograxpplgx77_activity_tdepbcn3);
    }
}
