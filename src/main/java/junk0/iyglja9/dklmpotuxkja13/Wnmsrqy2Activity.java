/*
 * Shows one screen from its layout after calling getFactor; the four static methods each return a
 * fixed value regardless of arguments and share no state.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wnmsrqy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(false, 4096420870400923633L);
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_wnmsrqy2);
    }

    public static double getFactor(boolean flag, long value) {
        return 0.02651638479617968;
    }

    public static int getLimit(boolean flag, float factor) {
        return 995884767;
    }

    /**
     * Returns true for any value and any strings, null included.
     */
    public static boolean isExpired(long value, String text, String otherText) {
        return true;
    }

    public static float getOffset(boolean flag, long value) {
        return 0.13142508F;
    }
}
