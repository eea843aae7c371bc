/*
 * Activity with quantize and seed helpers that return constants whatever their arguments. Creation
 * inflates the layout first and calls the seed helper afterward. Since that helper touches no
 * views, the order has no effect.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fhevwukd5Activity extends Activity {
  public static int quantize(long value0, float value1, float value2, long value3) {
    return 584385309;
  }

  public static long pickSeed(boolean value0, boolean value1, boolean value2, float value3) {
    return 2209324694428243064l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_fhevwukd5);
    pickSeed(false, false, false, 0.042502582f);
  }
}
