/*
 * Displays one fixed layout after calling lookupId and discarding its constant result. lookupId
 * ignores its entry argument, and reset and apply have empty bodies.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agnylpbxt8Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		lookupId("pdvseqc");
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_agnylpbxt8);
	}public static void reset() {}
   public static long lookupId(String entry) { return 5457038683428838564L; }
   public static void apply(long idx, long delta, float segment) {}
}
