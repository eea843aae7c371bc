/*
 * Activity whose three static helpers each return a fixed constant, whatever arguments they get.
 * onCreate calls only the scaling helper and drops its result before inflating the screen's
 * layout.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jsjegd0Activity extends Activity {
  public static float scaleValue(float value0, int value1, float value2) {
    return 0.046467125f;
  }

  public static float lookupWeight(String value0, int value1) {
    return 0.10767895f;
  }

  public static long deriveSeed(float value0, long value1, double value2, double value3) {
    return -1583856892078665705l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass setup runs first, as the Activity lifecycle requires.
    super.onCreate(savedInstanceState);
    scaleValue(0.97628874f, 2016357971, 0.0140811205f);
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_jsjegd0);
  }
}
