/*
 * Inflates one fixed layout on creation after calling parseToken and not keeping its result.
 * parseToken returns one long whatever string it gets, and the three void helpers have empty
 * bodies, so calling them changes nothing.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgwbcef4Activity extends Activity {
    public static long parseToken(String input) {
        return -7438839703824761547L;
    }

    public static void updateLevel(float threshold, long base, double limit) {}

    public static void resetTimer(long value) {}

    public static void applyBounds(float scale, double min, double max, boolean clamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseToken("qyv");

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_fgwbcef4);
    }
}
