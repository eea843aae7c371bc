/*
 * Shows a layout after calling pushBatch. Three helpers have empty bodies and the other two return
 * literals, so checkAccess reports true for any input and no helper keeps or changes state between
 * calls.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdiebnce6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushBatch(1795745078229678306L, 0.9387254761046372d, 1383530938);
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_jdiebnce6);
    }

    public static boolean checkAccess(String label, boolean flag, double weight) {
        return true;
    }
    public static long measureSpan(int count, float ratio) {
        return 3844046832700613949L;
    }
    /**
     * The amount, weight and count are accepted, but nothing is done with them.
     */
    public static void pushBatch(long amount, double weight, int count) {

    }
    public static void sendSignal(float ratio, double weight) {

    }
    public static void nudgeLevel(double weight, int count, boolean flag) {

    }
}
