/*
 * An Activity that sets its layout first and only then calls computeScale, discarding the float it
 * returns; computeScale gives the same value for any factor, negative included.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptgiob2Activity extends Activity {
    public static float computeScale(int factor) {
        return 0.783988f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_ptgiob2);
        computeScale(-1749681329);
    }
}
