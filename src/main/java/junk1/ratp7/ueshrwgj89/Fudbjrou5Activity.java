/*
 * An activity that, on creation, calls computeChecksum with literal arguments, discards its result
 * and inflates its layout. Every static helper here returns a fixed literal whatever it receives.
 */
package junk1.ratp7.ueshrwgj89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fudbjrou5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, so this call does not change what the screen shows.
        computeChecksum(0.34373033F, -9153245492848638798L, 3250476669208467904L, 0.35675313344319926);

        setContentView(R.layout.junk1_ratp7_ueshrwgj89_activity_fudbjrou5);

    }

    public static long computeChecksum(final float payload, final long input, final long cache, final double tick) {
        return 7125433435666370648L;
    }

    public static float scaleFactor(final int compress) {
        return 0.12348324F;
    }

    public static String buildKey(final String key, final int lock) {
        return "bvuxyrs";
    }
}
