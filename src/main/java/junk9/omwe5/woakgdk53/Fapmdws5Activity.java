/*
 * Shows a fixed layout when the activity starts, after calling a static helper that returns a
 * constant and reads none of its arguments.
 */
package junk9.omwe5.woakgdk53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fapmdws5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.08031595F, -433166785905527275L, "omap");
        setContentView(R.layout.junk9_omwe5_woakgdk53_activity_fapmdws5);
    }

    public static long deriveSeed(float scaleFactor, long delayField, String hitPolicy) {
        return -506768318439143955L;
    }
}
