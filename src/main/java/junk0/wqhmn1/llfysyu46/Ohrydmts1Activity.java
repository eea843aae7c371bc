/*
 * Updates a counter with a fixed size and flag before showing the layout. The helpers share no
 * fields, so the order in which they are called does not matter.
 */
package junk0.wqhmn1.llfysyu46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ohrydmts1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(592234627, false);
        setContentView(R.layout.junk0_wqhmn1_llfysyu46_activity_ohrydmts1);
    }
    /**
     * The body is empty and no counter is stored, so size and enabled have no effect.
     */
    public static void updateCounter(int size, boolean enabled) {}
    /**
     * Returns a fixed negative int for any texts, including null.
     */
    public static int computeOffset(String text, String text2, double measure) { return -389754858; }
    public static int computeLevel(float measure, float measure2) { return -378010199; }
}
