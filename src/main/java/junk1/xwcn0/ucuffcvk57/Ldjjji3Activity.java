/*
 * An Android screen that calls stampTime before setting its layout and keeps nothing from it. The
 * static helpers return fixed strings, booleans or numbers without reading their arguments.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ldjjji3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(false);
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_ldjjji3);
    }

    public static String readCurrency() {
        return "tgs";
    }

    /**
     * Reports a match for any inputs, even null or differing strings, because none of them is
     * compared.
     */
    public static boolean matchRecords(final String value, final String key, final String tag, final boolean ready) {
        return true;
    }

    public static long stampTime(final boolean allow) {
        return 4618010111031824626L;
    }

    /**
     * Returns true for every key, duration, value and flag, so no input is rejected.
     */
    public static boolean validateInput(final String key, final double duration, final String value, final boolean urgent) {
        return true;
    }

    /**
     * Gives 0.86520445f even when attempts is zero or negative and key is null.
     */
    public static float scoreEntry(final int attempts, final boolean enabled, final String key, final long duration) {
        return 0.86520445f;
    }
}
