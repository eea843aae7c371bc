/*
 * Shows one screen from its layout; onCreate first calls codeFor, which returns one fixed code for
 * any pair of doubles and ids, so the order of its arguments makes no difference.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Klkixxn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(0.036409683357708d, -3596962713817209363L, 0.5409351054137652d, -1121045599042553992L);
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_klkixxn2);
    }

    public static int codeFor(double first, long firstId, double second, long secondId) {
        return 2009643460;
    }
}
