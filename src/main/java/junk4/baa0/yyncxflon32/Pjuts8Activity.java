/*
 * Activity that calls showNotice before inflating its layout; since showNotice is empty, that call
 * shows nothing and only the layout appears. The other helpers return constants without reading
 * their arguments.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjuts8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.1600883F, "hswt");
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_pjuts8);
    }

    public static void showNotice(float ratio, String text) {
    }

    /**
     * Returns a fixed string; a null text is never dereferenced.
     */
    public static String renderPreview(
            float first, double weight, String text, float second) {
        return "rhsy";
    }

    public static float blendRatio(
            int count, long stamp, double first, double second) {
        return 0.93801945F;
    }

    /**
     * No addition occurs, so large first and second values cannot overflow the int result.
     */
    public static int sumOffsets(long first, long second, boolean flag) {
        return 1471541009;
    }

    /**
     * Returns a constant negative int regardless of what text contains.
     */
    public static int indexOfMatch(
            double weight, String text, int count) {
        return -1591929577;
    }

}
