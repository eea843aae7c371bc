/*
 * Opens a screen from one layout resource, then calls getLabelText, which returns a fixed string
 * that onCreate discards; the label is not applied to any view.
 */
package junk4.pnyijb0.cuuuqcervq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Clfmd4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_pnyijb0_cuuuqcervq58_activity_clfmd4);
		getLabelText(true);
	}
	
	
	


	public static String getLabelText(boolean flag) {
		return "droyek";
	}

}
