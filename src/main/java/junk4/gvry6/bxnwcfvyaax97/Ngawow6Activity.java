/*
 * Inflates a fixed layout and then calls runStartup, discarding its return value. Every helper
 * ignores its parameters and returns one literal, so inspectBounds is false for any bounds and the
 * string builders yield the same text on each call.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngawow6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_ngawow6);
        // Runs after the view is set, but runStartup only returns a constant, so moving this call
        // would not change behavior.
        runStartup();
    }

    public static boolean inspectBounds(int count, int otherCount, boolean flag, float ratio) {
        return false;
    }
    public static float parseScale(String label) {
        return 0.08399224f;
    }
    public static String buildTag(boolean flag, long amount, String label, boolean otherFlag) {
        return "wec";
    }
    public static long runStartup() {
        return 6267125218700638547L;
    }
    public static String joinParts(float ratio, float otherRatio) {
        return "mdun";
    }
}
