/*
 * Activity with five static helpers that all return fixed values. Even the expiry check and the
 * random factor give the same result on every call, and none of the helpers keeps state between
 * calls. Creation calls the gain helper, then inflates the layout.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cptwn4Activity extends Activity {
  public static float sampleGain(boolean value0, String value1, long value2) {
    return 0.3212551f;
  }

  public static String makeTag(double value0, double value1, long value2, float value3) {
    return "yguswn";
  }

  public static float computeRatio(String value0, boolean value1, long value2) {
    return 0.6838135f;
  }

  public static boolean isExpired(long value0) {
    return true;
  }

  public static double randomFactor() {
    return 0.5869968114897032d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sampleGain(false, "ycejp", -897306033999148044l);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_cptwn4);
  }
}
