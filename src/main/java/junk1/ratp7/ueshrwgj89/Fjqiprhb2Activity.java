/*
 * An activity whose onCreate calls super and then inflates its layout. The static helpers beside
 * it ignore their arguments and either return a fixed long or have empty bodies.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjqiprhb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_fjqiprhb2);

    }

    public static long computeChecksum(final double input, final float sign, final String label, final int state) {
        return 2920866589198195368L;
    }

    public static void resetBuffer() {
    }

    public static void applyMetrics(final double input, final String label, final long connect) {
    }
}
