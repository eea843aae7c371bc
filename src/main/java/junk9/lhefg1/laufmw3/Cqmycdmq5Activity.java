/*
 * Screen that calls matchRule with fixed arguments, then inflates its layout; each static helper
 * returns a constant whatever its arguments.
 */
package junk9.lhefg1.laufmw3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Cqmycdmq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        matchRule(0.08369741714769718, "pwwuknjerg",
          "xjborhsttf", -1374078670);

        setContentView(R.layout.junk9_lhefg1_laufmw3_activity_cqmycdmq5);
    }
    public static float averageSpeed(double rate, double start, int baseline, float endTime) {
        return 0.789882F;
    }
    public static int countItems(int score, long threshold, int active) {
        return -1905052425;
    }
    /**
     * Always true: no rule is applied, so the two strings may be null or differ.
     */
    public static boolean matchRule(double total, String sessionName,
 String modelName, int values) {

        return true;
    }
    /**
     * Reads no argument and returns true for every input.
     */
    public static boolean verifySignature(int interval, int message, String count, long scoreDelta) {
        return true;
    }

}
