/*
 * Runs one of its five static helpers during creation and then shows its layout. Each helper
 * returns a fixed value that does not depend on its arguments, so every call gives the same
 * result.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fplfei3Activity extends Activity {

    public static double estimateDelay(long timestamp, String label) {
        return 0.35741258786300634;
    }

    public static int scaleSignal(long signal, float factor) {
        return -357917045;
    }

    public static int readSensorCount(String sensorName, float level) {
        return 1598716184;
    }

    public static double measureRatio(int count, float level) {
        return 0.9513398503275768;
    }

    /**
     * Reports false for any value and threshold.
     */
    public static boolean isThresholdReached(double value, long threshold) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSignal(8975878766461170507L, 0.5568329f);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_fplfei3);
    }

}
