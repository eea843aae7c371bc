/*
 * Shows one layout on creation after calling resetState, whose body is empty, so no state is
 * reset. sumWeights, expandKey and blendLevel each return a constant and read none of their
 * arguments.
 */
package junk0.shkyxs8.ypgoroa1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xnwione5Activity extends Activity {

    public static void resetState() { }

    public static double sumWeights(boolean flag, int index, double ratio) { return 0.19283436409825983; }

    public static long expandKey(long offset) { return -4541340655162887042L; }

    public static float blendLevel(double ratio, long offset, String label, long stamp) { return 0.0036351085f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because resetState does nothing, this call has no effect on what follows.
        resetState();
        setContentView(R.layout.junk0_shkyxs8_ypgoroa1_activity_xnwione5);
    }

}
