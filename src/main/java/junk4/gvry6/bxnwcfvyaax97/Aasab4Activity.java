/*
 * Shows a fixed layout after calling mixValues and discarding its result. All five static helpers
 * return literals without reading their parameters, so despite the large long arguments there is
 * no arithmetic, overflow or shared state to reason about.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aasab4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-8957235753127754569L, -8598075473155985770L);
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_aasab4);
    }

    /**
     * The two arguments are never combined, and the result is the same negative long for any pair.
     */
    public static long mixValues(long amount, long otherAmount) {
        return -2977062746640709457L;
    }
    public static long deriveStamp(float ratio, String label, long amount) {
        return -4310634293516212529L;
    }
    public static float estimateRate(double weight, int count, boolean flag) {
        return 0.17372185f;
    }
    public static int pickIndex(boolean flag, boolean otherFlag, String label) {
        return -1211927151;
    }
    public static double getWeight() {
        return 0.787968158732889d;
    }
}
