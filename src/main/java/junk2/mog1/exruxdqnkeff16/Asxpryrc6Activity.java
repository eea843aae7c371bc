/*
 * Displays one screen from its layout resource after calling deriveRatio and dropping the float;
 * buildId and getRank are not called here.
 */
package junk2.mog1.exruxdqnkeff16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Asxpryrc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRatio(0.6533111857311363, -965910262523904831L);
        setContentView(R.layout.junk2_mog1_exruxdqnkeff16_activity_asxpryrc6);
    }

    /**
     * Returns the same positive long for any flag, factor, text and count.
     */
    public static long buildId(boolean flag, float factor, String text, int count) {
        return 4832286396497912629L;
    }

    /**
     * The value and seed do not feed into the result, which is one fixed float.
     */
    public static float deriveRatio(double value, long seed) {
        return 0.6833233F;
    }

    /**
     * Always the same int.
     */
    public static int getRank() {
        return 745963832;
    }

}
