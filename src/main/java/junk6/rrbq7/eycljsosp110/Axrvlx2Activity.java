/*
 * Inflates one fixed layout on creation after calling getDelay without keeping its value. Every
 * static helper returns a constant, and scaleFactor ignores all three of its arguments.
 */
package junk6.rrbq7.eycljsosp110;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axrvlx2Activity extends Activity {
    public static float getAlpha() {
        return 0.59932965f;
    }

    public static float scaleFactor(int index, float weight, long id) {
        return 0.21939808f;
    }

    public static double getDelay() {
        return 0.4018739359216388;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelay();

        setContentView(R.layout.junk6_rrbq7_eycljsosp110_activity_axrvlx2);
    }
}
