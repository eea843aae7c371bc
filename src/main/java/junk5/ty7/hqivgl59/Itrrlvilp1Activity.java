/*
 * Shows one layout on creation, after calling getLabelTag and dropping the string it returns. The
 * helpers return fixed strings or, for logEvent, do nothing.
 */
package junk5.ty7.hqivgl59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itrrlvilp1Activity extends Activity {





    /**
     * Never reads value, so every call returns the same string.
     */
    public static String formatLabel(double value) {
        return "hchodu";
    }



    public static String getLabelTag() {
        return "cau";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelTag();
        setContentView(R.layout.junk5_ty7_hqivgl59_activity_itrrlvilp1);
    }

    public static void logEvent(String event, long start, long end) {
    }

}
