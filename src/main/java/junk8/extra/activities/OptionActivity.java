/*
 * Calls the empty applyOption with a fixed flag and key before inflating the layout;
 * computeSequence returns a constant whatever its direction flags or total.
 */
package junk8.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OptionActivity extends Activity {

    public static long computeSequence(boolean forward, boolean reversed, double total) {
        return 5347888289006045111L;
    }

    public static void applyOption(boolean flag, String key) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(false, "imbvreal");
        setContentView(R.layout.junk8_dqw4_vkqniujbwwagj30_activity_upmxaeq3);
    }
}
