/*
 * An Android screen that sets its layout and then calls deriveCode, discarding its long. Every
 * static helper here either returns a constant or has an empty body.
 */
package junk2.aiybfl9.vsplimp109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odysv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aiybfl9_vsplimp109_activity_odysv2);
        deriveCode(0.431292f, "haxlwffks");
    }

    public static void dispatchAlert(final double factor, final boolean urgent, final String key) {

    }

    /**
     * Quantity and status do not feed the result, so deriveCode(0.431292f, "haxlwffks") returns
     * 4517500636603858631L, like any other call.
     */
    public static long deriveCode(final float quantity, final String status) {
        return 4517500636603858631L;
    }

    public static int readRank(final boolean active) {
        return -2080762309;
    }

    /**
     * Returns one fixed long for any text, total, score and count, so it cannot tell differing
     * inputs apart.
     */
    public static long computeChecksum(final String text, final long total, final int score, final int count) {
        return -7343156249652983971L;
    }
}
