/*
 * An Android screen that calls blendLevel with fixed floats, drops the result and then sets its
 * layout. Each static helper ignores its arguments.
 */
package junk1.xwcn0.ucuffcvk57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Guxqg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.49232638f, 0.04482788f, false);
        setContentView(R.layout.junk1_xwcn0_ucuffcvk57_activity_guxqg2);
    }

    /**
     * Returns the same long for all four combinations of enabled and safe.
     */
    public static long selectKey(final boolean enabled, final boolean safe) {
        return 8649922252602265899L;
    }

    /**
     * blendLevel(0.492f, 0.045f, false) returns 0.8868713f, the same value any other ratio, factor
     * or flag would give.
     */
    public static float blendLevel(final float ratio, final float factor, final boolean ready) {
        return 0.8868713f;
    }

    public static void releaseSlot(final int limit) {

    }

    /**
     * The limit is ignored, so a negative or zero limit is accepted and gives this constant.
     */
    public static long deriveKey(final int limit) {
        return 5183620036114978714L;
    }
}
