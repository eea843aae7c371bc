/*
 * Activity whose tally helper returns one constant, whose condition check returns false for every
 * input, and whose notice helper has an empty body. Creation calls the tally helper with fixed
 * inputs before inflating the layout.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lyophdeb6Activity extends Activity {
  public static int tallyCount(long value0, float value1) {
    return -901715670;
  }

  public static void showNotice(String value0, boolean value1) {
  }

  public static boolean checkCondition(long value0, String value1, float value2) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tallyCount(5905567488975832388l, 0.44841796f);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_lyophdeb6);
  }
}
