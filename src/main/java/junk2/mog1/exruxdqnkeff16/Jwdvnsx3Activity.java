/*
 * Only inflates its layout resource in onCreate; none of the three static helpers is called here.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jwdvnsx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_jwdvnsx3);
    }

    /**
     * Always reports false.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Returns one fixed string regardless of the factor, the value or either flag.
     */
    public static String describeState(float factor, double value, boolean first, boolean second) {
        return "labdmt";
    }

    /**
     * False for every value and factor.
     */
    public static boolean canProceed(double value, float factor) {
        return false;
    }

}
