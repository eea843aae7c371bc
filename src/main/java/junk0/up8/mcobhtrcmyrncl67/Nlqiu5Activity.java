/*
 * Calls applyOffset, whose body is empty, and then inflates one layout on creation. checkAccess
 * always returns true and rateMix returns a fixed float. Neither reads its parameters, and the
 * screen is shown unconditionally.
 */
package junk0.up8.mcobhtrcmyrncl67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlqiu5Activity extends Activity {

    public static boolean checkAccess(boolean flag, float offset, String label, boolean flag2) { return true; }

    public static float rateMix(float offset, double ratio, boolean flag, double ratio2) { return 0.49637502f; }

    public static void applyOffset(int offset, double offset1) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are ignored, so this call adjusts nothing.
        applyOffset(605147691, 0.647595985094291);
        setContentView(R.layout.junk0_up8_mcobhtrcmyrncl67_activity_nlqiu5);
    }

}
