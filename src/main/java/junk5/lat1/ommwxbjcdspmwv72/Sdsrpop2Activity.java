/*
 * Android screen whose static helpers each ignore their inputs; onCreate inflates the layout and
 * then calls the scan-logging helper, and no helper reads or writes shared state.
 */
package junk5.lat1.ommwxbjcdspmwv72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdsrpop2Activity extends Activity {

	/**
	 * @return 0.5558353F
	 */
	public static float readSignal(double interval_seconds) {
		
		
		
		return 0.5558353F;

	}

	/**
	 * @return 0.4646209127701063
	 */
	public static double parseCode(String height) {
		
		
		
		return 0.4646209127701063;

	}

	public static void logScan(float time_interval, float interval_seconds, float width, String height) {
		
		
		
		
		
		
		
		
	}

	/**
	* @return -3765769027915144560L
	*/
	public static long currentTimestamp() {
		// Takes no input and returns the same negative long on every call, so two calls never
		// differ.
		return -3765769027915144560L;
	}
	
	
	/**
	* @return 1739198958625944511L
	*/
	public static long sessionSeed() {
		return 1739198958625944511L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		
		
		
		
		
		setContentView(R.layout.junk5_lat1_ommwxbjcdspmwv72_activity_sdsrpop2);
		
		logScan(0.95956403F, 0.52253884F, 0.30647504F, "psevxetu");
		
	}

}
