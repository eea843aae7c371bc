/*
 * Inflates one layout after a call to accepts, which returns true for any handle, ids and name;
 * the code, match, ratio and label helpers all return fixed values too.
 */
package junk7.flvqo8.vwxtmgyqxtwpu48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uttlrlifq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepts(0.64275116f, 1145655327239773320L, -5283739574999204442L, "phrer");
        setContentView(R.layout.junk7_flvqo8_vwxtmgyqxtwpu48_activity_uttlrlifq2);
    }

    public static int codeFor(double first, float ratio, double second) {
        return -304633903;
    }

    /**
     * False for any name and count, even zero or null.
     */
    public static boolean matches(String name, int count, float ratio) {
        return false;

    }

    public static boolean accepts(float handle, long first, long second, String name) {
        return true;
    }

    public static float defaultRatio() {
        return 0.70187676f;
    }

    /**
     * Same label whatever ids are passed.
     */
    public static String labelFor(long first, long second, float ratio) {
        return "orewcum";
    }
}
