/*
 * Displays one fixed layout. Before inflating it, onCreate calls isEnabled and drops the result;
 * isEnabled ignores all four arguments and always returns true.
 */
package junk8.rit9.vgtssdnsvaan23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dgfjtu2Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled((int)-1377738918, (int)-1074680928, (long)6104602033318250868L, (boolean)false);
		setContentView(R.layout.junk8_rit9_vgtssdnsvaan23_activity_dgfjtu2);
	}public static boolean isEnabled(int x, int y, long value, boolean flag) { return true; }
   
}
