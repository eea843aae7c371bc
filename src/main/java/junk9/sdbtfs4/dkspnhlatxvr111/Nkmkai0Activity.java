/*
 * Runs checkRange with literal values before setting the layout; it returns false for any input,
 * and its result is not stored. The other static helpers return constants or, for updateBuffer, do
 * nothing.
 */
package junk9.sdbtfs4.dkspnhlatxvr111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nkmkai0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-5990373822564714787L, 0.4334125F, 0.94681597F);
        setContentView(R.layout.junk9_sdbtfs4_dkspnhlatxvr111_activity_nkmkai0);
    }

    public static float scoreText(String thisCount, double sampleType) {
        return 0.83342963F;
    }

    public static boolean checkRange(long anAmount, float sampleStatement, float requestTime) {
        return false;
    }

    public static float tuneGain(double anIndex, float queryFormat) {
        return 0.47983903F;
    }

    /**
     * Empty body: no buffer or field changes.
     */
    public static void updateBuffer(long userCount, int fileIndex, long sampleValue) {
    }

    /**
     * Returns one fixed string; a null testLevel is never read.
     */
    public static String describeItem(float merchantEndTime, String testLevel, int merchantName, double thisQuality) {
        return "jlvtmlmhh";
    }
}
