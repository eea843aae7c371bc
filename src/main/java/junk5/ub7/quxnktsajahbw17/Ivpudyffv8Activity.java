/*
 * onCreate calls defaultOffset and drops its value before setting the layout. The remaining static
 * helpers each return a fixed value and don't use their parameters.
 */
package junk5.ub7.quxnktsajahbw17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivpudyffv8Activity extends Activity {

    public static double sampleLevel(int channel, float gain, boolean normalized) {
        return 0.8519595586669976;
    }


    public static String buildLabel(long id, double width, float scale, double height) {
        return "bgekp";
    }

    public static long defaultOffset() {
        return 6450028116831124389L;
    }

    /**
     * Every key maps to the same int, so different keys are never told apart.
     */
    public static int mapIndex(long key) {
        return 1625066488;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOffset();
        setContentView(R.layout.junk5_ub7_quxnktsajahbw17_activity_ivpudyffv8);
    }

}
