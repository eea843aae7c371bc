/*
 * Displays a fixed layout when created. tick, which runs first, has an empty body, and ratio
 * always returns the same float.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mrerrqcpf2Activity extends Activity {

    public static void tick() {
    }

    public static float ratio() {
        return 0.5458866f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tick();
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_mrerrqcpf2);
    }
}
