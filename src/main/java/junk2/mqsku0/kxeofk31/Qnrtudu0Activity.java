/*
 * Sets up an Android screen that inflates its layout first and then calls measureLevel.
 * measureLevel touches no state, so the order of the two calls does not change the screen.
 */
package junk2.mqsku0.kxeofk31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnrtudu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mqsku0_kxeofk31_activity_qnrtudu0);
        measureLevel(0.8532806f, 0.9648250731759231, "auoefkeq");
    }

    /**
     * Returns the same float whatever level, ratio or tag is passed.
     */
    public static float measureLevel(float level, double ratio, String tag) {
        return 0.9308837f;
    }
}
