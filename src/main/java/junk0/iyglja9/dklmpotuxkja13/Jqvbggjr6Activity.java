/*
 * Shows one screen from its layout after calling parseRatio; every static getter here returns a
 * constant regardless of its input.
 */
package junk0.iyglja9.dklmpotuxkja13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jqvbggjr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("icfir");
        setContentView(R.layout.junk0_iyglja9_dklmpotuxkja13_activity_jqvbggjr6);
    }

    public static long getSeed(boolean flag) {
        return 2545914312497348610L;
    }

    public static float getScale() {
        return 0.31266046F;
    }

    public static String getLabel(int count) {
        return "ivbi";
    }

    /**
     * Returns the same float for any text, including null, since the argument is never read.
     */
    public static float parseRatio(String text) {
        return 0.45644468F;
    }
}
