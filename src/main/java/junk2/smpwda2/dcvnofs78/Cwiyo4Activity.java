/*
 * Activity that calls mixTotal before setting its layout; baseCode and mixTotal keep no state and
 * each returns one fixed literal, ignoring any arguments.
 */
package junk2.smpwda2.dcvnofs78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwiyo4Activity extends Activity {

	
	public static int baseCode(){
		
		return -1912040820;
	}
	
	public static long mixTotal(long mixTotal, float j_mixTotal){
		
		return -6822045966212796946L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixTotal(3247846653692994789L, 0.046890974f);
		setContentView(R.layout.junk2_smpwda2_dcvnofs78_activity_cwiyo4);
	}

}
