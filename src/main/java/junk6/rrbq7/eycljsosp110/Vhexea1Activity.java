/*
 * Inflates one fixed layout on creation after calling computeSeed without keeping its result. Each
 * helper returns a constant and ignores its arguments, and getMaxItems, computeSeed and
 * computeBudget each yield a negative int.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vhexea1Activity extends Activity {
    public static double computeLoad(boolean flag, double threshold) {
        return 0.09196010716551928;
    }

    public static int getMaxItems() {
        return -1361548649;
    }

    public static int computeSeed(float threshold, String prefix, long value) {
        return -1830514472;
    }

    public static int computeBudget(boolean flag, long limit, int seed, float ratio) {
        return -468661819;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed(0.46369994f, "jmkafj", 2744681060622699786L);

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_vhexea1);
    }
}
