/*
 * Sends a change notice with two fixed ints before setting the layout. The helpers return
 * constants or have empty bodies, and they share no fields.
 */
package junk0.yr9.dgyvtgbkkpcank8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykrxwdv1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(338802588, 1464520468);
        setContentView(R.layout.junk0_yr9_dgyvtgbkkpcank8_activity_ykrxwdv1);
    }
    public static float computeRate() { return 0.88530105f; }
    /**
     * Returns the same negative int for any name, raw value or text.
     */
    public static int computeBucket(String name, double raw, String text) { return -107786981; }
    /**
     * The body is empty, so neither int is used or stored.
     */
    public static void notifyChange(int size, int stamp) {}
    /**
     * Nothing is recorded, whatever the flag, measures or text.
     */
    public static void logEvent(boolean enabled, float measure, float untouched, String text) {}
}
