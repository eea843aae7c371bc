/*
 * Inflates one fixed layout on creation after calling buildTag without keeping its string. isValid
 * returns true for every input and buildTag one fixed string, so neither depends on its arguments.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Soxyd2Activity extends Activity {
    public static boolean isValid(int flag, boolean enabled, double threshold) {
        return true;
    }

    public static String buildTag(float limit, int delta, boolean flag) {
        return "jejgkekjtj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(0.096579134f, -271903726, false);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_soxyd2);
    }
}
