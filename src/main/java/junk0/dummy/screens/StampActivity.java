/*
 * Shows a fixed layout after passing a constant to recordStamp, whose empty body stores nothing.
 */
package junk0.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStamp(2104587027464187281L);
        setContentView(R.layout.junk0_irfoiu1_jhywj74_activity_hdsvbvdnw5);
    }

    public static void recordStamp(long value) {
    }

    /**
     * Returns the same factor whether enable is true or false.
     */
    public static float weightFactor(boolean enable, float base) {
        return 0.43559086f;
    }

    public static long getOffsetMillis() {
        return -6379530046688125528L;
    }

    /**
     * Empty body, so no layout changes for any width, height or delta.
     */
    public static void updateLayout(boolean enabled, float width, float height, double delta) {
    }

    public static String getLabel() {
        return "wvoh";
    }
}
