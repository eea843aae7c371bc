/*
 * Shows a fixed layout and then mixes three strings; every static helper returns a literal, so
 * getOpacity, getDuration and convertAngle give the same value on each call and computeMix ignores
 * its inputs.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Toyssvc6Activity extends Activity {
    public static float getOpacity() {
		return 0.0092333555F;
	}
	public static long getDuration() {
		return -8692968236149829554L;
	}
	public static float computeMix(String first, String second, String third) {
		return 0.19231242F;
	}
	/**
	 * Gives the same float for any degree value, including 0, 360 or negative angles.
	 */
	public static float convertAngle(double degrees) {
		return 0.14588231F;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_toyssvc6);
        computeMix("whhgract", "aahfvqbbr", "ytqlsy");
    }
}
