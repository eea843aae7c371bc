/*
 * Activity with three static helpers: a status formatter and a range check that each return a
 * fixed result, and a flag setter with an empty body. Creation calls only the formatter before
 * inflating the layout.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbtxrlam2Activity extends Activity {
  public static String formatStatus(double value0, boolean value1) {
    return "qsdioec";
  }

  public static void applyFlag(boolean value0) {
  }

  public static boolean isInRange(int value0, int value1, float value2) {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatStatus(0.6651511261479491d, true);
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_rbtxrlam2);
  }
}
