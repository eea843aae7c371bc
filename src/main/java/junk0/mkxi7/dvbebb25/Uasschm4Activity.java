/*
 * Inflates one layout on creation after passing a fixed tag and stamp to logEvent, whose body is
 * empty.
 */
package junk0.mkxi7.dvbebb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uasschm4Activity extends Activity {

    public static void logEvent(String tag, long stamp) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is recorded by this call, so its position before setContentView has no effect.
        logEvent("ugwhwapata", 1460850020290070431L);
        setContentView(R.layout.junk0_mkxi7_dvbebb25_activity_uasschm4);
    }

}
