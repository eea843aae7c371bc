/*
 * Calls readGain with a fixed float, drops the constant it returns, and inflates the layout.
 */
package junk0.up8.mcobhtrcmyrncl67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xaoknfgy1Activity extends Activity {

    public static float readGain(float offset) { return 0.42685235f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readGain ignores its argument and returns the same float for any input.
        readGain(0.08950567f);
        setContentView(R.layout.junk0_up8_mcobhtrcmyrncl67_activity_xaoknfgy1);
    }

}
