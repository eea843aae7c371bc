/*
 * Inflates one layout after calling scaleFor, which returns a fixed double whatever message, limit
 * and target are; ratioFor likewise returns a fixed float.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xlucsdmk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(2240476366305318725L, 0.13291676078786752d, 9112950317780675059L);
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_xlucsdmk4);
    }

    /**
     * Any message, even a negative one, gives 0.6260087f.
     */
    public static float ratioFor(int message) {
        return 0.6260087f;
    }

    public static double scaleFor(long message, double limit, long target) {
        return 0.27618445941833025d;
    }
}
