/*
 * An activity that calls scoreSample with two literal values before inflating its layout.
 * scoreSample ignores both arguments and returns one fixed float, which onCreate discards.
 */
package junk1.sho1.wickjvbar70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fgkwqk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(306286983, 253133680159546945L);

        setContentView(R.layout.junk1_sho1_wickjvbar70_activity_fgkwqk3);

    }

    public static float scoreSample(final int context, final long option) {
        return 0.34101266F;
    }
}
