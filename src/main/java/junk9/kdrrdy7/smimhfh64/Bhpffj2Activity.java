/*
 * Screen that calls scoreValue with fixed arguments before inflating its layout; the five static
 * helpers share no state, and each returns a constant or has an empty body.
 */
package junk9.kdrrdy7.smimhfh64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Bhpffj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scoreValue(-110438438750914027L, 0.10887462946037285, 1015733965, "uqm");

        setContentView(R.layout.junk9_kdrrdy7_smimhfh64_activity_bhpffj2);
    }
    public static long encodeStamp(double score) {
        return 3627066049321893677L;
    }
    /**
     * None of score, count, index or label is read, so 0.6990564315619288 is returned even for a
     * null label.
     */
    public static double scoreValue(long score, double count, int index, String label) {
        return 0.6990564315619288;
    }
    public static void trackEvent(long modelName, double count, double limit, String label) {

    }
    public static float calcGain(int baseline, int limit, String modelName) {
        return 0.15709233F;
    }
    public static void notifyUser(boolean threshold, String metricName, boolean flag) {

    }

}
