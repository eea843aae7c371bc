/*
 * Inflates its layout first and only then calls isEnabled, so the helper runs after the view is
 * set.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nonle0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_nonle0);
        isEnabled();
    }

    public static boolean isEnabled() {
        // true ^ true is false and false == false is true, so this always returns true.
        return (true ^ true) == false;
    }

}
