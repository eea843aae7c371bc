/*
 * Activity with two check helpers that each return true for every input, so no argument can make
 * them fail. Creation evaluates one check, ignores the answer and then inflates the layout.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvefsod1Activity extends Activity {
  public static boolean isAllowed(double value0, String value1, boolean value2, double value3) {
    return true;
  }

  public static boolean isReady(float value0, String value1, float value2) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed(0.4323359720670896d, "rbv", true, 0.14044719920453197d);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_dvefsod1);
  }
}
