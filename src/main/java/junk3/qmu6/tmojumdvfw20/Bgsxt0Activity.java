/*
 * Shows a single screen: onCreate calls the static helper scaleValue, whose result is not stored,
 * then inflates this activity's layout resource.
 */
package junk3.qmu6.tmojumdvfw20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bgsxt0Activity extends Activity {
    /**
     * Returns the same float constant for every input; none of the three parameters is read.
     */
    public static float scaleValue(float score, long thresholdId, String tag) {
        return 0.10217434f;
    }

    public static void handleIndex(int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.24245185f, 1180833895706557184L, "fqstriplj");
        setContentView(R.layout.junk3_qmu6_tmojumdvfw20_activity_bgsxt0);
    }
}
