/*
 * Activity that calls labelCode with literal values before setting its layout; all four static
 * helpers ignore their inputs and share no state, returning fixed longs or a fixed string, so no
 * call affects another.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Heilxqy2Activity extends Activity {


	public static long pickSeed(long ageSeed, int budgetSeed, int checkSeed, double nameSeed){

		return -7577096136127939872L;
	}

	public static long offsetFor(int jOffset){

		return 4306600512917488619L;
	}

	public static String labelCode(float base, long fLabelCode){

		return "xrjx";
	}

	public static long accumulate(float flagAccumulate, long fAccumulate, boolean gAccumulate, String yearAccumulate){

		return -6847701103632672792L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelCode(0.33892822f, -7503813733218418911L);
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_heilxqy2);
	}

}
