/*
 * Computes a timeout through a static helper during creation, then shows its layout. Each of the
 * five helpers returns a constant without reading its arguments.
 */
package junk7.rq7.gltfv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Neadxxo0Activity extends Activity {

    public static boolean isReady(int state) {
        return true;
    }

    public static String describeMode(double value, boolean verbose) {
        return "jfec";
    }

    public static int computeChecksum(long seed, double value) {
        return -1871803359;
    }

    /**
     * Base, extra and factor are never combined, so they cannot overflow or change the result. The
     * two large ints passed from onCreate still give the same long.
     */
    public static long calculateTimeout(int base, int extra, double factor) {
        return 4821526325618941648L;
    }

    public static boolean isEnabled(float level, long timestamp, double ratio) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTimeout(1338592858, 1329319825, 0.00836012825253496);
        setContentView(R.layout.junk7_rq7_gltfv94_activity_neadxxo0);
    }

}
