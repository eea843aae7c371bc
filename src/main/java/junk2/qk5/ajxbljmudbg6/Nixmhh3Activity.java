/*
 * Activity whose onCreate calls defaultLabel and then sets its layout; all five static methods
 * keep no state and return a fixed literal no matter their arguments, so call order among them has
 * no effect.
 */
package junk2.qk5.ajxbljmudbg6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nixmhh3Activity extends Activity {


	public static float blendLevel(int level, long scaleLevel, int jittLevel){

		return 0.062588155f;
	}

	public static long pickTimeout(boolean jitter){

		return 5141442978912658088L;
	}

	public static int clampIndex(boolean a_clampIndex, float scaleIndex, float ageClampIndex){

		return -870375130;
	}

	public static String defaultLabel(){

		return "furvjgb";
	}

	public static long nextToken(float t_reToken, int freToken, int qToken){

		return 6384880513814393496L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultLabel();
		setContentView(R.layout.junk2_qk5_ajxbljmudbg6_activity_nixmhh3);
	}
}
