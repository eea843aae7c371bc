/*
 * Activity with an empty pair-notification helper and three helpers that return fixed doubles. The
 * clamp helper returns the same value for any integer or flag it is given. Creation calls it, then
 * inflates the layout.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgraxr1Activity extends Activity {
  public static void notifyPair(long value0, long value1) {
  }

  public static double scaleFactor(int value0, float value1) {
    return 0.8844678493716245d;
  }

  public static double clampValue(int value0, boolean value1) {
    return 0.2437994374097915d;
  }

  public static double defaultThreshold() {
    return 0.6699942846049152d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clampValue(-1941438069, true);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_lgraxr1);
  }
}
