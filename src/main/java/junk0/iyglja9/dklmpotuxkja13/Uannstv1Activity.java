/*
 * Shows one screen: the layout is set first, then isValid is called; each static method returns a
 * constant or returns immediately, so none holds state.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uannstv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_uannstv1);
        isValid(-951779576, 0.858726445684741);
    }

    /**
     * Returns at once; flag, count and amount are not read.
     */
    public static void updateRange(boolean flag, int count, double amount) {
        return;
    }

    public static float getRate(long value) {
        return 0.60863286F;
    }

    public static boolean isValid(int count, double amount) {
        return true;
    }

    public static boolean isVisible(float factor) {
        return false;
    }
}
