/*
 * Sets its layout and then calls pullWeight with fixed arguments, discarding the constant float it
 * returns. labelAt and tagFor return fixed strings regardless of count, ratio or label.
 */
package junk0.up8.mcobhtrcmyrncl67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Javywer3Activity extends Activity {

    public static float pullWeight(long stamp, long offset, String label) { return 0.62445325f; }

    public static String labelAt(int count) { return "uncycpn"; }

    public static String tagFor(boolean flag, double ratio, String label, double ratio2) { return "dxtgxce"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_up8_mcobhtrcmyrncl67_activity_javywer3);
        // Running this after setContentView changes nothing, because pullWeight has no side
        // effects.
        pullWeight(8977204057490272771L, 4876066976722278879L, "tdecfji");
    }

}
