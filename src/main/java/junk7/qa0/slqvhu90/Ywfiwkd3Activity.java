/*
 * Activity whose label, gain and enable helpers return fixed results, with the enable check false
 * for every input. Its setting saver has an empty body, so nothing is stored. Creation calls the
 * label helper, then inflates the layout.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywfiwkd3Activity extends Activity {
  public static boolean isEnabled(float value0, boolean value1, boolean value2) {
    return false;
  }

  public static String labelFor(int value0) {
    return "fltmmaaado";
  }

  public static float defaultGain() {
    return 0.36600697f;
  }

  public static void saveSetting(String value0, float value1, double value2) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    labelFor(1542870255);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_ywfiwkd3);
  }
}
