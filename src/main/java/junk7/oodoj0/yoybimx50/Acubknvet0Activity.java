/*
 * Activity holding four static numeric helpers, each returning a constant whatever its arguments.
 * During creation only the ratio helper is called, with fixed inputs, before the layout is
 * inflated. Screen setup therefore depends on no helper's value.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acubknvet0Activity extends Activity {
  public static long hashKey(double value0, float value1, long value2, String value3) {
    return 7419430551879932011l;
  }

  public static double measureRatio(int value0, String value1, String value2, double value3) {
    return 0.08656605970959941d;
  }

  public static int pickIndex(float value0, String value1, boolean value2, long value3) {
    return 524584285;
  }

  public static float sumWeight(long value0, long value1, int value2, double value3) {
    return 0.09136057f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureRatio(-1934708761, "fuxxasygmc", "wourtgm", 0.3382799827789147d);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_acubknvet0);
  }
}
