/*
 * An activity that passes literal values to computeCode, ignores its fixed long result, and then
 * inflates its layout. isEnabled is always false, and notifyChange has an empty body.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjsnpvmhf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(true, 0.6842902F, -6226689385238675753L, 805616712);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_sjsnpvmhf6);

    }

    /**
     * None of the four parameters affect the result.
     */
    public static long computeCode(final boolean offset, final float cursor, final long sidc, final int optimi) {
        return 913028555386618455L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void notifyChange(final boolean alpha, final double alphaHalf) {
    }
}
