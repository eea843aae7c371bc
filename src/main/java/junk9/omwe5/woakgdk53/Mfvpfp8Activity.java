/*
 * Calls a constant-returning helper during onCreate and then sets its layout; both static helpers
 * return fixed values and touch no state.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfvpfp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp();
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_mfvpfp8);
    }

    public static String readLabel() {
        return "dsjff";
    }

    public static long fetchTimestamp() {
        return 7970032308510252531L;
    }
}
