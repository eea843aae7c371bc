/*
 * Inflates its layout in onCreate, then calls selectCode, which returns a fixed long for any
 * threshold or seed.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cddktvu3Activity extends Activity {
    public static long selectCode(float threshold, String seed) {
        return -7262980569490624104L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_cddktvu3);
        // Running this after setContentView changes nothing, since selectCode reads no view or
        // state.
        selectCode(0.588292f, "hwlsm");
    }
}
