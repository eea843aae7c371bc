/*
 * Activity with two checks that return true for every input and a rank helper that returns one
 * constant. Creation evaluates the gate check with fixed arguments, ignores the result and then
 * inflates the layout.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Matdgolob0Activity extends Activity {
  public static boolean isValidRange(int value0, int value1, long value2) {
    return true;
  }

  public static boolean passesGate(double value0, int value1, boolean value2, float value3) {
    return true;
  }

  public static int rankOf(double value0, boolean value1, double value2) {
    return -1557557870;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    passesGate(0.3134772837959089d, 1592680143, false, 0.5046589f);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_matdgolob0);
  }
}
