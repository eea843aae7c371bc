/*
 * Shows a fixed layout after calling notifyChange. Its body is empty, so the call does nothing
 * with the two ratios, the count or the label.
 */
package junk4.ioqqr7.hlnkhx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnbvlx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.50794876f, 1222098494, "sroje", 0.45650405f);
        setContentView(R.layout.junk4_ioqqr7_hlnkhx45_activity_rnbvlx8);
    }

    public static void notifyChange(float ratio, int count, String label, float otherRatio) {

    }
}
