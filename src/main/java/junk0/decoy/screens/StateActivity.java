/*
 * Shows one layout on creation after calling describeState and dropping its fixed string result;
 * isActive is not called here.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.8951160061433973d, 0.62749237f);
        setContentView(R.layout.junk0_fqp6_xfnww95_activity_bcpjih3);
    }

    /**
     * Neither argument is read, so the same literal comes back for any value or precision.
     */
    public static String describeState(double value, float precision) {
        return "neqyqehtdx";
    }

    public static boolean isActive(int level, boolean flag) {
        return true;
    }
}
