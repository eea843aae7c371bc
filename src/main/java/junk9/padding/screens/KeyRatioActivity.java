/*
 * On creation calls measureWeight with fixed arguments and then sets one layout; the static
 * helpers ignore their arguments and return constants.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyRatioActivity extends Activity {

    /**
     * Returns the same string for any three parts, null included; the parts are not concatenated.
     */
    public static String joinParts(String first, String second, String third) {
        return "uperdkq";
    }
    public static long computeKey() {
        return -33326865403258391L;
    }
    public static float measureRatio(int first, int second, double value, long stamp) {
        return 0.86395484F;
    }
    public static float measureWeight(int index, boolean first, boolean second, String text) {
        return 0.11045802F;
    }
    /**
     * Returns true for any factor, including NaN and infinities.
     */
    public static boolean isValid(float factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight(-990723244, false, true, "lfhdgttd");

        setContentView(R.layout.junk9_uvgjm0_lkbwbvyefgp15_activity_rmeyolcfk2);
    }
}
