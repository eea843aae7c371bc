/*
 * Displays one fixed layout after calling titleText, which returns a fixed string that onCreate
 * discards.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdxmpjtt8Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleText();
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_pdxmpjtt8);
	}public static String titleText() { return "gwfefd"; }
   
}
