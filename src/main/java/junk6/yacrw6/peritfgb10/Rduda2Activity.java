/*
 * An Activity that asks for a scale factor and then inflates its layout. Its other static helpers
 * either do nothing or return constants, and they share no state.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rduda2Activity extends Activity {
    /**
     * Empty body; none of the arguments are read or stored.
     */
    public static void applyOffsets(float limit, double distance, long capacity, float momentum) {

    }

    /**
     * Also empty, so it changes nothing that computeIndex or scaleFactor could see.
     */
    public static void updateState(double direction, boolean reverse, long duration, float pressure) {

    }

    /**
     * Returns one fixed negative int for any inputs.
     */
    public static int computeIndex(long color, double volume, float length) {
        return -1547187761;
    }

    /**
     * Yields the same float for every radius, including negative ones.
     */
    public static float scaleFactor(int radius) {
        return 0.26318425F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative radius is accepted here because the parameter is never inspected.
        scaleFactor(-436031802);
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_rduda2);
    }
}
