/*
 * Activity that calls mixDelay before inflating its layout; its three static stamp and delay
 * helpers keep no state and return fixed long literals independent of their arguments.
 */
package junk2.rhbg3.tavftevbddaorp68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gqwkvpavn4Activity extends Activity {
	
	public static long mixDelay(float rateMixDelay, float a_mixDelay){
		
		return -3241443182190788966L;
	}
	
	public static long nextStamp(long jChecksum, int jNextStamp, int flagNextStamp){
		
		return 7406824027591422477L;
	}
	
	public static long fallbackStamp(){
		
		return -4299242972759485345L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixDelay(0.014076412f, 0.21229911f);
		setContentView(R.layout.junk2_rhbg3_tavftevbddaorp68_activity_gqwkvpavn4);
	}

}
