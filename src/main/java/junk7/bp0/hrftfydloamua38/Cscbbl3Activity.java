/*
 * An Activity that fetches a hint and then inflates its layout. Its static helpers return
 * constants and keep no state.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cscbbl3Activity extends Activity {
    /**
     * The decay factor is the same for any offset.
     */
    public static double decayFactor(long offset) {
        return 0.4636139353289256;
    }

    /**
     * Reports a match for every input, including a null message or slug, since none of them is
     * examined.
     */
    public static boolean matchesPattern(String message, boolean weight, float duration, String slug) {
        return true;
    }

    /**
     * Returns a fixed hint string.
     */
    public static String getHint() {
        return "mtmblw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so no views exist yet.
        getHint();
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_cscbbl3);
    }
}
