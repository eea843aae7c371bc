/*
 * Displays a fixed layout when created. computeRatio ignores both strings and the flag and returns
 * the same float for any input.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jkgmbrbma6Activity extends Activity {

    public static float computeRatio(String first, String second, boolean flag) {
        return 0.8634617f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("ukk", "hsohuspgnh", true);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_jkgmbrbma6);
    }
}
