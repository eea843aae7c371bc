/*
 * Activity that sets its layout first and then calls resolveCount with literal values, dropping
 * the result; neither call depends on the other, so their order is free.
 */
package junk3.ywu1.ykwopu106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yppjh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ywu1_ykwopu106_activity_yppjh5);
        resolveCount(
                -6663345868450986341L, -528496277, 0.6457687F, "phkdr");
    }

    /**
     * Returns a fixed int; none of the four arguments are read, so a null text is harmless here.
     */
    public static int resolveCount(
            long stamp, int count, float ratio, String text) {
        return 1379241008;
    }

    /**
     * Same string on every call.
     */
    public static String readTitle() {
        return "ltvwni";
    }

    /**
     * Ignores text and both doubles and returns one long.
     */
    public static long estimateSpan(
            String text, double first, double second) {
        return 9109432859828527650L;
    }

}
