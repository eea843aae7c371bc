/*
 * Displays one screen from its layout after calling defaultLabel; the label, fallback label, code
 * and id helpers each return a fixed value and read no shared state.
 */
package junk7.flvqo8.vwxtmgyqxtwpu48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahdkqlbu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk7_flvqo8_vwxtmgyqxtwpu48_activity_ahdkqlbu4);
    }

    public static String defaultLabel() {
        return "emfmsex";
    }

    public static String fallbackLabel() {
        return "rmjaiy";
    }

    public static int defaultCode() {
        return 130182432;
    }

    /**
     * All four arguments are ignored, so a null value is accepted.
     */
    public static long idFor(String value, double flag, int pattern, int size) {
        return 5351623264445333804l;
    }
}
