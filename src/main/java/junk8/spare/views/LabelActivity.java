/*
 * Sets the layout and afterwards builds a label from literal values, discarding it; the static
 * helpers return constants whatever they receive.
 */
package junk8.spare.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelActivity extends Activity {

    public static String buildLabel(double step, boolean watch, long token, double sum) {
        return "vwdim";
    }

    /**
     * No argument is checked, so isValid accepts any combination, a null name included.
     */
    public static boolean isValid(long flag, double base, int offset, String name) {
        return true;
    }

    public static int getIndex(long buffer) {
        return 1064200173;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ffi6_ensle43_activity_qkoiqpuwu2);
        buildLabel(0.269874212462634, true, -4532669494230092119L, 0.9418087691999716);
    }
}
