/*
 * Displays one fixed layout. indexToKey is called only after setContentView, and its constant long
 * result is discarded. Both helpers ignore their arguments, so null strings are accepted.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qbaohrw2Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_qbaohrw2);
indexToKey((int)813729357, (String)"nlhgj");
	}public static long indexToKey(int x, String entry) { return -8829636397524417027L; }
   public static long fetchRecord(String entry, float y, float y2, String entry2) { return 822510259952240110L; }
}
