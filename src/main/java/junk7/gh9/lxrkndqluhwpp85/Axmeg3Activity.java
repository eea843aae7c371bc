/*
 * Shows one screen from its layout after calling codeFor; every helper returns a constant, so
 * codeFor and defaultCode give different fixed codes that never vary with input.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axmeg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("ukoakn", -570645381, false);
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_axmeg3);
    }

    public static double scaleFor(boolean value, float base, int mode) {
        return 0.7253364284812389d;
    }

    public static int defaultCode() {
        return 121895308;
    }

    /**
     * Any total, including NaN, gives 0.23973829f.
     */
    public static float ratioFor(double total, boolean status) {
        return 0.23973829f;
    }

    public static int codeFor(String level, int status, boolean id) {
        return 2002248744;
    }
}
