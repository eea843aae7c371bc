/*
 * Calls a name builder with fixed arguments before setting the layout. Each helper keeps no state
 * and either returns a constant or does nothing.
 */
package junk0.vg3.lbeqtjrwtcijj93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xakhyvsb0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.5048241f, true, true);
        setContentView(R.layout.junk0_vg3_lbeqtjrwtcijj93_activity_xakhyvsb0);
    }
    /**
     * The result depends on none of its three arguments.
     */
    public static String buildName(float measure, boolean enabled, boolean flag) { return "iys"; }
    public static int computeIndex(double measure, String name, long stamp, double measure2) { return -1719153649; }
    /**
     * The body is empty, so amount is ignored and nothing is reset.
     */
    public static void resetState(int amount) {}
}
