package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tuigisb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_tuigisb7);
        // The returned string is not applied to any view, and the helper touches no view, so
        // moving this call above setContentView would not change what is shown.
        buildHint(0.6302637F, 0.08304578F, "spglgpl");
    }

    public static float computeScore(boolean advanced, float limit, String level, int offset) {
        return 0.38820595F;
    }

    /**
     * Returns the same string for any key, flags and seconds, including NaN or negative values.
     */
    public static String buildKey(float key, boolean withAlpha, boolean flagSet, int seconds) {
        return "rrthhgroh";
    }

    public static double calculateFee(String path, long rid, int height, int skip) {
        return 0.6712210682014418;
    }

    public static String buildHint(float threshold, float precision, String hint) {
        return "jqpnh";
    }
}
