/*
 * onCreate calls deriveKey, which returns one fixed long for any base or label, and then inflates
 * the layout. The two boolean checks are constant: checkLimit always returns false and
 * isValidCombo always returns true.
 */
package junk3.rfggos0.qawwuw56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kffjow2Activity extends Activity {
    public static long deriveKey(int base, String label) {
        return 5198314589644715090L;
    }

    public static float normalizeLevel(float raw) {
        return 0.8638183f;
    }

    public static boolean checkLimit(long threshold) {
        return false;
    }

    public static boolean isValidCombo(double metric, String label, float threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(567641262, "gjm");
        setContentView(R.layout.junk3_rfggos0_qawwuw56_activity_kffjow2);
    }
}
