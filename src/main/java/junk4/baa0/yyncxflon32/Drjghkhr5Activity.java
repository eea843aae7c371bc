/*
 * Activity that calls scoreLevel on a literal level, discards the float, and then shows its
 * layout.
 */
package junk4.baa0.yyncxflon32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Drjghkhr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLevel(573322057);
        setContentView(R.layout.junk4_baa0_yyncxflon32_activity_drjghkhr5);
    }

    /**
     * Returns one fixed float for any level.
     */
    public static float scoreLevel(int level) {
        return 0.37683076F;
    }

    /**
     * Always true; no condition is checked.
     */
    public static boolean isEnabled() {
        return true;
    }

}
