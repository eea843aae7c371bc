/*
 * Sets a layout in onCreate after calling buildKey and dropping the string it returns. The other
 * static helpers ignore their arguments and return fixed values, so no result depends on input.
 */
package junk5.ty7.hqivgl59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgvofd3Activity extends Activity {







    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1457291877, false, "imle", true);
        setContentView(R.layout.junk5_ty7_hqivgl59_activity_kgvofd3);
    }

    /**
     * None of the four parameters is read, so every call returns the same string.
     */
    public static String buildKey(int id, boolean prefixed, String name, boolean upperCase) {
        return "vldcofb";
    }

    public static boolean isValidIndex(int index) {
        return true;
    }

    public static boolean isExpired(long timestamp) {
        return true;
    }

    public static double computeRatio(boolean inverse, int count) {
        return 0.5887556930837202;
    }

    public static float scoreMatch(boolean ignoreCase, String first, String second) {
        return 0.8762454F;
    }
}
