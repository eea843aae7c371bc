/*
 * An Android screen that, on creation, calls a static helper returning a fixed long and then
 * inflates its own layout resource as its content.
 */
package junk1.xmiid3.essrjtewtrng0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hanxptt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, and computeToken ignores its seed, so any seed yields
        // the same constant.
        computeToken(717810088);
        setContentView(R.layout.junk1_xmiid3_essrjtewtrng0_activity_hanxptt1);
    }

    public static long computeToken(final int seed) {
        return 424977121836414038L;
    }
}
