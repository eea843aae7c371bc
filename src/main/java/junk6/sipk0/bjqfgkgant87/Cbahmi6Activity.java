/*
 * Inflates one fixed layout on creation after calling buildCode without keeping the string it
 * returns. computeChecksum, computeGain and buildCode each return a constant, so their arguments,
 * including the code string, have no effect on the result.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbahmi6Activity extends Activity {
    public static long computeChecksum(long limit, String code, long value, long delta) {
        return 6651710556881760452L;
    }

    public static float computeGain(int index, int value, double weight, float bias) {
        return 0.6739293f;
    }

    public static String buildCode(long limit) {
        return "svaueqabef";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCode(4560133291255935993L);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_cbahmi6);
    }
}
