/*
 * Builds a tag from fixed arguments before showing the layout, and also offers a sum helper. Both
 * helpers return constants and keep no state.
 */
package junk0.yr9.dgyvtgbkkpcank8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvpqsyikd2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("ygw", 1571721555, false, -1533797282);
        setContentView(R.layout.junk0_yr9_dgyvtgbkkpcank8_activity_kvpqsyikd2);
    }
    /**
     * The name passed in is not echoed back; every call returns the same literal.
     */
    public static String buildTag(String name, int count, boolean value, int count2) { return "rcl"; }
    /**
     * Does not add its arguments, so two large amounts cannot overflow, and the result is a fixed
     * negative int.
     */
    public static int computeSum(int amount, int amount2) { return -1821598187; }
}
