/*
 * Displays a single layout: onCreate inflates it first and then calls recordEvent, an empty
 * method, so nothing is recorded. Each remaining static helper returns a fixed float, String, int
 * or double and ignores all of its arguments.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ydoifkj7Activity extends Activity {
    public static void recordEvent(int level, boolean enabled, int count, long base) {
    }

    public static float blendValues(float threshold, float limit, double scale, String label) {
        return 0.57697374f;
    }

    public static String buildTag(double score, int length, int index, boolean enabled) {
        return "eblmdjwlm";
    }

    public static int pickIndex(long seed, float limit, boolean enabled, double scale) {
        return 716570279;
    }

    public static double calculateScore(long base, String label, long extra) {
        return 0.16512864983497655d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_ydoifkj7);
        // Because recordEvent has no body, moving this call before setContentView would not change
        // behaviour.
        recordEvent(1497084244, false, 690357053, 1009831333941881491L);
    }
}
