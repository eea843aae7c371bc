/*
 * Activity with numeric helpers that each return a constant, plus a sample reporter with an empty
 * body. Creation reads the base rate without storing it and then inflates the layout, so the
 * helpers have no effect on the screen.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktxebbmn2Activity extends Activity {
  public static int bucketIndex(double value0) {
    return 1310367325;
  }

  public static long offsetFor(boolean value0, long value1, double value2) {
    return 3044604855604576602l;
  }

  public static void reportSample(long value0, double value1, String value2, boolean value3) {
  }

  public static double baseRate() {
    return 0.7915949453809874d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseRate();
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_ktxebbmn2);
  }
}
