/*
 * Sets the layout first and only then calls a view refresh hook, so the refresh runs after the
 * content view exists. The other helpers return constants or do nothing.
 */
package junk0.wqhmn1.llfysyu46;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbnehdyuy4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqhmn1_llfysyu46_activity_mbnehdyuy4);
        refreshView();
    }
    public static double computeScore(String text, double raw) { return 0.1364615699072972; }
    /**
     * Returns the same long for any measures and amount.
     */
    public static long computeDelay(float measure, float measure2, float measure3, int amount) { return 824608366945182465L; }
    /**
     * The body is empty, so calling it after setContentView changes nothing on screen.
     */
    public static void refreshView() {}
    public static void flushQueue() {}
}
