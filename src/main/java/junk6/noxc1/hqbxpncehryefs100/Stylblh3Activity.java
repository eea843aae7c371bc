/*
 * Displays a fixed layout; its single static helper returns one constant whatever weight, id, flag
 * or value it gets, and onCreate does not call it.
 */
package junk6.noxc1.hqbxpncehryefs100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stylblh3Activity extends Activity {
    public static double computeRatioScore(float weight, long id, boolean enabled, double value) {
		return 0.06550126521708388;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noxc1_hqbxpncehryefs100_activity_stylblh3);
    }
}
