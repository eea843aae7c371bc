/*
 * Activity whose progress and metrics helpers have empty bodies and whose token helper returns one
 * constant for any input. Creation calls the progress helper with fixed values, then inflates the
 * layout.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhxxsi3Activity extends Activity {
  public static long calcToken(int value0, String value1, boolean value2, float value3) {
    return -7931983177765830357l;
  }

  public static void trackProgress(boolean value0, double value1) {
  }

  public static void logMetrics(double value0, long value1, long value2, int value3) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    trackProgress(false, 0.8857816065581057d);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_jhxxsi3);
  }
}
