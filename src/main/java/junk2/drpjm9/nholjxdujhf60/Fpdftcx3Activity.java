/*
 * Displays one screen built from its own layout resource, first calling the static helper buildTag
 * and discarding the string it returns.
 */
package junk2.drpjm9.nholjxdujhf60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpdftcx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false, true, 0.5901266813388504, 0.8703198F);
        setContentView(R.layout.junk2_drpjm9_nholjxdujhf60_activity_fpdftcx3);
    }

    /**
     * Returns one fixed string whatever the two flags, value and factor are.
     */
    public static String buildTag(boolean flag, boolean otherFlag, double value, float factor) {
        return "cfucabw";
    }

}
