/*
 * Shows a fixed layout and then reads a label; both static helpers return constants, and
 * computeScore gives the same value for true and false.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aesmo4Activity extends Activity {
    public static String getLabel() {
		return "uyrldj";
	}
	public static double computeScore(boolean enabled) {
		return 0.8103479247320013;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_aesmo4);
        // The label is fetched after setContentView and discarded.
        getLabel();
    }
}
