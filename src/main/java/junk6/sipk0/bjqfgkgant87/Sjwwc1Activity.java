/*
 * Inflates one fixed layout on creation after calling getThreshold, which returns the same float
 * for any base and enabled flag; the result is not stored.
 */
package junk6.sipk0.bjqfgkgant87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjwwc1Activity extends Activity {
    public static float getThreshold(long base, boolean enabled) {
        return 0.8557881f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getThreshold(-5462588880961266785L, true);

        setContentView(R.layout.junk6_sipk0_bjqfgkgant87_activity_sjwwc1);
    }
}
