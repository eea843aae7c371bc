/*
 * Shows one screen from its layout after calling computeDistance; all three static methods return
 * constants and read no state.
 */
package junk0.ltkp4.bioacuasl34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ygpubedl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(0.9573821357656132, -5809755009980787332L);
        setContentView(R.layout.junk0_ltkp4_bioacuasl34_activity_ygpubedl2);
    }

    public static long getContactId(boolean flag) {
        return 7355897053790627372L;
    }

    public static int getContactCount() {
        return -1236137414;
    }

    /**
     * Returns the same double for any amount and value; no calculation is done.
     */
    public static double computeDistance(double amount, long value) {
        return 0.5998598192390779;
    }
}
