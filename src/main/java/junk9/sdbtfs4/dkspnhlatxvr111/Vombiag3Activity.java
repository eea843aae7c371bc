/*
 * Sets the layout first and then calls lookupOffset, which returns a constant long without reading
 * its arguments, so swapping the two steps changes nothing.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vombiag3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_vombiag3);
        lookupOffset("spswxcxrj", 30163927);
    }

    public static long lookupOffset(String queryThread, int merchantBooking) {
        return 6929711398863257241L;
    }
}
