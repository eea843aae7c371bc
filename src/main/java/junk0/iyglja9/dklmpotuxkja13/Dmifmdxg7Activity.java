/*
 * Shows one screen from its layout resource; the static checks return fixed booleans without
 * reading their arguments, so call order never matters.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmifmdxg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_dmifmdxg7);
        isReady(821784349, -8299875680778523680L);
    }

    /**
     * Returns true for every input, including zero and negative counts.
     */
    public static boolean isReady(int count, long value) {
        return true;
    }

    public static boolean isBlocked(double amount, float factor, boolean flag) {
        return false;
    }
}
