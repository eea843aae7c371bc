/*
 * Screen that inflates its layout first and then calls measureWidth; both static helpers ignore
 * their arguments.
 */
package junk9.iyrd0.ekgtioc18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** Activity screen. */
public class Jnevusoie2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_iyrd0_ekgtioc18_activity_jnevusoie2);

        // measureWidth returns 0.020029664F for these and any other arguments.
        measureWidth(0.6537249F, -991265859,
          false, 0.67382944F);

    }
    /**
     * Empty body: no argument is read or checked.
     */
    public static void applyOffset(boolean flag, int index, boolean ready, float cap) {

    }
    public static float measureWidth(float baseline, int limit,
 boolean strict, float ratio) {

        return 0.020029664F;
    }

}
