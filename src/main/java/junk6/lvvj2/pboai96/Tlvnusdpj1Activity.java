/*
 * Shows a screen whose onCreate calls computeSlot before inflating its layout and drops the slot
 * it returns.
 */
package junk6.lvvj2.pboai96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tlvnusdpj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSlot(0.5210321f,"cqomeul");
		setContentView(R.layout.junk6_lvvj2_pboai96_activity_tlvnusdpj1);

	}

	public static String buildPrefix(boolean flag, boolean mode, long step, double ratio) {
		return "ovmdf";
	}

	/**
	 * Returns -769244843 whatever ratio and key are passed; the key is never read, so a null key
	 * causes no error.
	 */
	public static int computeSlot(float ratio, String key) {
		return -769244843;
	}

	public static float computeRatioValue(double radius, long stamp, float factor) {
		return 0.11580831f;
	}

	public static String readTag() {
		return "wwcam";
	}
}
