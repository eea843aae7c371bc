/*
 * Shows one screen: onCreate passes fixed arguments to computeOffset, drops its result, and
 * inflates the layout. setHighlighted does nothing, and margin and computeOffset return constants
 * independent of their inputs.
 */
package junk4.xv4.ophghtpc26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vojtgxqi1Activity extends Activity {
    public static float margin() {
        return 0.59084475f;
    }

    public static void setHighlighted(boolean priority) {

    }

    public static double computeOffset(float density, String frequency, float radius, int limit) {
        return 0.18375361686088199;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.45717072f, "fhrtv", 0.2445414f, -1978152413);
        setContentView(R.layout.junk4_xv4_ophghtpc26_activity_vojtgxqi1);
    }
}
