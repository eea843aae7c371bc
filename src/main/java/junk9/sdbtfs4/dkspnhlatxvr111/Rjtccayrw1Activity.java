/*
 * Calls computeLoad with literal flags and an int, then sets the layout; computeLoad and isExpired
 * return fixed values and neither reads its arguments or any state.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rjtccayrw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(true, false, 1844666068);
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_rjtccayrw1);
    }

    public static boolean isExpired(long queryType) {
        return false;
    }

    public static double computeLoad(boolean someTime, boolean queryThread, int pIndex) {
        return 0.27582317461270855;
    }
}
