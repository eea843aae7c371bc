/*
 * Calls peekLimit, discards the constant int it returns, and then inflates the Activity's layout.
 * wrapText, lookupCode, mixRatio and gaugeLoad ignore their parameters and return fixed values, so
 * no key, index or label is ever range-checked or looked up.
 */
package junk0.up8.mcobhtrcmyrncl67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evpnyc2Activity extends Activity {

    public static float mixRatio(long offset, boolean flag, float offset1, float offset2) { return 0.3361084f; }

    public static String wrapText(String text) { return "pioubgunv"; }

    public static long lookupCode(String key, int index, String label) { return -3030869749082603559L; }

    public static int peekLimit() { return 1089008442; }

    public static float gaugeLoad(String label, int count, int index) { return 0.9179902f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned limit is not stored and bounds nothing.
        peekLimit();
        setContentView(R.layout.junk0_up8_mcobhtrcmyrncl67_activity_evpnyc2);
    }

}
