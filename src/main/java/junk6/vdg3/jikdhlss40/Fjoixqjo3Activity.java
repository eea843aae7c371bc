/*
 * Inflates one fixed layout on creation after calling setMode, which has an empty body.
 * getCoefficient returns one constant for any salt and value, and setOffsets likewise does
 * nothing, so no mode or offset is stored.
 */
package junk6.vdg3.jikdhlss40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fjoixqjo3Activity extends Activity {
    public static void setMode(boolean offset, int threshold, boolean enabled) {}

    public static double getCoefficient(String salt, double value) {
        return 0.9173086791835974;
    }

    public static void setOffsets(float scale, float bias) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMode(false, -1560636377, true);

        setContentView(R.layout.junk6_vdg3_jikdhlss40_activity_fjoixqjo3);
    }
}
