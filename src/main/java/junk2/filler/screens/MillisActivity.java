/*
 * An activity that calls toMillis and ignores its result before setting a fixed layout. Each
 * static helper returns a constant that does not depend on its inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MillisActivity extends Activity {

    public static int pickIndex(long seed, float weight) {
        return 1653843990;
    }

    /**
     * The returned value is the same for every seconds argument.
     */
    public static long toMillis(double seconds) {
        return -4598915961369974542L;
    }

    public static long defaultTimeout() {
        return -1212027234711504041L;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        toMillis(0.2299910114476713);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_pqumrdeva6);
    }
}
