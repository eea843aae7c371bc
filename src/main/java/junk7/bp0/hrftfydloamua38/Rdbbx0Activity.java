/*
 * An Activity that fetches a scale and then inflates its layout. Its three static helpers each
 * return a constant and keep no state.
 */
package junk7.bp0.hrftfydloamua38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdbbx0Activity extends Activity {
    /**
     * The rate is the same for any duration.
     */
    public static double sampleRate(long duration) {
        return 0.08500213629160003;
    }

    /**
     * Describes every event with the same string, whatever the duration, amount, timeout or
     * message.
     */
    public static String describeEvent(float duration, int amount, long timeout, String message) {
        return "aial";
    }

    /**
     * The scale does not vary with id, including negative ids.
     */
    public static double getScale(int id) {
        return 0.9525722631720844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set.
        getScale(-1307090118);
        setContentView(R.layout.junk7_bp0_hrftfydloamua38_activity_rdbbx0);
    }
}
