/*
 * Sets one layout on creation after calling adjustLevel, whose body is empty. deriveOffset and
 * estimateCost return fixed values regardless of input, so no helper changes state or depends on
 * another.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbfjhoa3Activity extends Activity {

    public static float deriveOffset(double ratio, int count, int count1, boolean flag) { return 0.28623325f; }

    public static void adjustLevel(float offset, double offset1) { }

    public static double estimateCost(long offset, long offset1) { return 0.5808149118588662; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither argument is read, so this call leaves the screen unchanged.
        adjustLevel(0.43446457f, 0.7290635105355637);
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_cbfjhoa3);
    }

}
