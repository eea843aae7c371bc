/*
 * Presents one layout screen: onCreate calls getCodeLong, ignores its constant result, then sets
 * the content view. Each value-returning helper yields a fixed constant whatever its arguments.
 */
package junk3.qmu6.tmojumdvfw20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Romudsani2Activity extends Activity {
    public static long getCodeLong() {
        return 5858324588888839449L;
    }

    /**
     * Has an empty body, so nothing is adjusted and min, limit and step are not checked.
     */
    public static void adjustRange(float min, float limit, int step) {
    }

    public static float getRatioFloat() {
        return 0.46394348f;
    }

    public static double computeWeight(int size, float threshold, int depth, double scale) {
        return 0.2492771600013849d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCodeLong();
        setContentView(R.layout.junk3_qmu6_tmojumdvfw20_activity_romudsani2);
    }
}
