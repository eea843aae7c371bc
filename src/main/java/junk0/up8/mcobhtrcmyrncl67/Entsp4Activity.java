/*
 * Inflates one layout on creation after calling trimName and ignoring its result. trimName and
 * buildPath return fixed strings rather than transforming their input, and sampleDelay and
 * packStamp likewise return constants, so no helper depends on another.
 */
package junk0.up8.mcobhtrcmyrncl67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Entsp4Activity extends Activity {

    public static float sampleDelay(int offset, boolean flag, int count) { return 0.13134259f; }

    public static long packStamp(double ratio, float offset) { return 6601636758713917598L; }

    public static String trimName(String name) { return "styxfir"; }

    public static String buildPath(boolean flag, String path) { return "ofpigud"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not a trimmed "adj"; it is always the same constant, and it is dropped.
        trimName("adj");
        setContentView(R.layout.junk0_up8_mcobhtrcmyrncl67_activity_entsp4);
    }

}
