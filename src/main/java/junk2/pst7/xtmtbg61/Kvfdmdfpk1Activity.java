/*
 * Sets up an Android screen that calls blendWeight with literal values during onCreate and then
 * inflates its layout. Every helper ignores its arguments.
 */
package junk2.pst7.xtmtbg61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvfdmdfpk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(1733209936, -736187897, 0.5289669f);
        setContentView(R.layout.junk2_pst7_xtmtbg61_activity_kvfdmdfpk1);
    }

    /**
     * The blend is not computed: the same float comes back whatever ints and ratio are passed.
     */
    public static float blendWeight(int first, int second, float ratio) {
        return 0.28641903f;
    }

    /**
     * Returns a fixed int for any weight, flag or tag.
     */
    public static int pickCount(float weight, boolean flag, String tag) {
        return 967109476;
    }

    public static void clearBuffer(float weight) {
    }
}
