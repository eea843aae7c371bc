/*
 * Activity that calls makeSubtitle with literal values before inflating its layout and discards
 * the string; the four helpers return constants without reading their parameters.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyuxnq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSubtitle(0.20725766463013795, 6957348726250558983L, 0.77449197F);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_yyuxnq0);
    }

    /**
     * Returns a fixed int; nothing is counted, so text may be null.
     */
    public static int countItems(
            double weight, long stamp, String text, boolean flag) {
        return 1078322739;
    }

    public static String makeCaption(int count, float ratio) {
        return "xaqxmcrr";
    }

    /**
     * The two strings, count and stamp are not combined; the long is constant.
     */
    public static long mixValues(
            String first, String second, int count, long stamp) {
        return 4754054394620051708L;
    }

    /**
     * Same string for any weight, stamp and ratio.
     */
    public static String makeSubtitle(
            double weight, long stamp, float ratio) {
        return "bxlsa";
    }

}
