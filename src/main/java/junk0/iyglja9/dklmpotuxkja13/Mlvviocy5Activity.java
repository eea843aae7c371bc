/*
 * Shows one screen from its layout after calling computeWeight; that call reads no state and
 * changes none.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mlvviocy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-54903370, "vrkjwav", -1581156887677367203L, 0.91592145F);
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_mlvviocy5);
    }

    /**
     * Returns the same float for any arguments, null text included.
     */
    public static float computeWeight(int count, String text, long value, float factor) {
        return 0.8440139F;
    }
}
