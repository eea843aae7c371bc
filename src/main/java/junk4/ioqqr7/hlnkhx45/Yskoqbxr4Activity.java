/*
 * Inflates a fixed layout, then calls resolveRoute and discards the long it returns. All three
 * helpers return literals and ignore their arguments, so results are the same for any flag, count,
 * ratio or label.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yskoqbxr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_yskoqbxr4);
        resolveRoute(false, 963342881, 0.09926653f, "alodkdpt");
    }

    public static long resolveRoute(boolean flag, int count, float ratio, String label) {
        return -7687563761950538144L;
    }
    /**
     * Returns the same double for either flag value and any count.
     */
    public static double calcMargin(float ratio, int count, boolean flag) {
        return 0.31601954210136307d;
    }
    public static float readLevel(boolean flag, int count) {
        return 0.0021832585f;
    }
}
