/*
 * Displays a fixed layout when created. scaleValue and matchesPair ignore their inputs: the first
 * returns one fixed double, and the second returns false even for null strings.
 */
package junk9.lldfl9.dayevtutqcpkn2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Leswdoele4Activity extends Activity {

    public static double scaleValue(long stamp, boolean flag) {
        return 0.21690761931688918;
    }

    public static boolean matchesPair(String key, String value, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(7149223170284433934L, false);
        setContentView(R.layout.junk9_lldfl9_dayevtutqcpkn2_activity_leswdoele4);
    }
}
