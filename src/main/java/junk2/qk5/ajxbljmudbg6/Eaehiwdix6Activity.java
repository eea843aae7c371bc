/*
 * Android activity whose onCreate calls a static helper before inflating its layout; every static
 * method here ignores its parameters and either returns a fixed literal or has an empty body, so
 * none shares or changes state.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eaehiwdix6Activity extends Activity {


	public static long mixSeed(long l_mixSeed, long arg_mixSeed, boolean z_mixSeed, float scaleSeed){

		return -56028487657060569L;
	}

	public static void applyOffsets(boolean g_applyOffsets, double baseScale, double ratio){

	}

	public static int lookupCode(int index, double h_lookupCode, float scaleLookup){

		return 1821327900;
	}

	public static String labelFor(boolean flag){

		return "qiq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(6477131221971029217L, 8423796566093915701L, false, 0.91399145f);
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_eaehiwdix6);
	}

}
