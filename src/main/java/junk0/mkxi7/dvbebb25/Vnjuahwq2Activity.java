/*
 * Calls baseRate, discards the constant double it returns, and then sets the Activity's layout.
 */
package junk0.mkxi7.dvbebb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnjuahwq2Activity extends Activity {

    public static double baseRate() { return 0.5429260967403542; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, and no state is kept between calls.
        baseRate();
        setContentView(R.layout.junk0_mkxi7_dvbebb25_activity_vnjuahwq2);
    }

}
