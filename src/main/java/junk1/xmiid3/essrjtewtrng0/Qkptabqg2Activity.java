/*
 * An Android screen that calls describeState before setting its layout and discards the returned
 * string. Each of the three static helpers returns a fixed value whatever its arguments are.
 */
package junk1.xmiid3.essrjtewtrng0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkptabqg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, -1719809320);
        setContentView(R.layout.junk1_xmiid3_essrjtewtrng0_activity_qkptabqg2);
    }

    public static float readScale() {
        return 0.59893197f;
    }

    public static String buildMessage(final String prefix, final double score, final boolean urgent) {
        return "dljc";
    }

    /**
     * Gives the same string for either urgent value and any attempt count, so the negative count
     * passed from onCreate is never checked.
     */
    public static String describeState(final boolean urgent, final int attempts) {
        return "kvwo";
    }
}
