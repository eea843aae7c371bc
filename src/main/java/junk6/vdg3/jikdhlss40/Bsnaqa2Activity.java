/*
 * Inflates one fixed layout on creation and calls none of its helpers. Each helper returns a
 * constant: isVisible is always false, isActive always true, and countChars returns the same
 * negative int for any string, including null.
 */
package junk6.vdg3.jikdhlss40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bsnaqa2Activity extends Activity {
    public static long computeToken(String input, float scale, boolean enabled) {
        return -3241742683600427525L;
    }

    public static int countChars(String value) {
        return -1145721859;
    }

    public static boolean isVisible() {
        return false;
    }

    public static float computeNoise(String tag, boolean enabled, double base, int limit) {
        return 0.091130495f;
    }

    public static boolean isActive(int base) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_vdg3_jikdhlss40_activity_bsnaqa2);
    }
}
