/*
 * Activity whose count, mean and tag helpers return fixed values and whose reset helper has an
 * empty body. The class has no fields, so there is no state to reset. Creation calls the mean
 * helper with fixed inputs before inflating the layout.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dnplnsja4Activity extends Activity {
  public static int mergeCount(long value0, double value1, long value2, double value3) {
    return -1214254734;
  }

  public static double weightedMean(float value0, double value1, int value2) {
    return 0.8843841157639288d;
  }

  public static void resetState() {
  }

  public static String buildTag() {
    return "vckq";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightedMean(0.2372011f, 0.3834484345630943d, -1381353370);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_dnplnsja4);
  }
}
