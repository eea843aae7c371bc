/*
 * Calls readWeight for a constant double that is not stored, then sets the layout; applyFlag has
 * an empty body and nothing here keeps state.
 */
package junk9.qfuwtv7.ijeltlacnbmpa98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Orbwmlsrd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk9_qfuwtv7_ijeltlacnbmpa98_activity_orbwmlsrd3);
    }

    public static void applyFlag(float bBooking, boolean anEndTime) {
    }

    public static double readWeight() {
        return 0.7677017597055898;
    }
}
