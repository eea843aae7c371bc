/*
 * Inflates one fixed layout on creation after calling computeNonce, which returns the same long
 * for any prefix, limit and weight, so repeated calls never produce different values.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tiuynm5Activity extends Activity {
    public static long computeNonce(String prefix, long limit, long weight) {
        return -6812008533342472337L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeNonce("srkuojhus", -4795426186567843149L, 6512776435604923648L);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_tiuynm5);
    }
}
