/*
 * On creation, the activity only runs the superclass setup and inflates the layout. Of its five
 * static helpers, the logging and offset helpers have empty bodies and the other three return
 * constants. The weight parser gives one value for any string, including null, because it never
 * reads its argument.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mwevmr7Activity extends Activity {
  public static void logAmount(double value0) {
  }

  public static double currentRatio() {
    return 0.8406296142437569d;
  }

  public static int countMatches(String value0, double value1, boolean value2, boolean value3) {
    return -1382010732;
  }

  public static void adjustOffsets(float value0, float value1) {
  }

  public static double parseWeight(String value0) {
    return 0.4803916640374234d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_mwevmr7);
  }
}
