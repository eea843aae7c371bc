/*
 * Inflates one fixed layout on creation after calling isEnabledFor without keeping its answer.
 * Both helpers return true for every combination of arguments, so neither can report a disabled or
 * no-retry case.
 */
package junk6.vdg3.jikdhlss40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgghtxt1Activity extends Activity {
    public static boolean isEnabledFor(boolean factor, String salt, boolean id) {
        return true;
    }

    public static boolean shouldRetry(int enabled, double base, String flag, float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFor(true, "dyewtkvtgl", true);

        setContentView(R.layout.junk6_vdg3_jikdhlss40_activity_sgghtxt1);
    }
}
