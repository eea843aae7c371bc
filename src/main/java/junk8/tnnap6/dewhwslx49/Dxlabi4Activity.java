/*
 * Displays one fixed layout after calling getTotal and discarding its constant. isActive always
 * returns false and resetCounters has an empty body, so nothing here holds counters or state.
 */
package junk8.tnnap6.dewhwslx49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxlabi4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTotal();
		setContentView(R.layout.junk8_tnnap6_dewhwslx49_activity_dxlabi4);
	}public static boolean isActive() { return false; }
   public static long getTotal() { return 447216658269967569L; }
   public static void resetCounters(long value, int x, int x2, long value2) {}
}
