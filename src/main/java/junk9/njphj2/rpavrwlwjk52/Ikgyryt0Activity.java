/*
 * Displays a fixed layout when created. labelText always returns the same string, and recordSample
 * has an empty body, so nothing is recorded.
 */
package junk9.njphj2.rpavrwlwjk52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ikgyryt0Activity extends Activity {

    public static void recordSample(double score, boolean flag, long stamp) {
    }

    public static String labelText() {
        return "auapep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk9_njphj2_rpavrwlwjk52_activity_ikgyryt0);
    }
}
