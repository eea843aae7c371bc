/*
 * Activity that calls a blending helper during creation and then inflates its layout. The helper
 * returns one constant for every input, so its arguments never change the outcome.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xxydsw3Activity extends Activity {
  public static float blendLevel(float value0, boolean value1, float value2) {
    return 0.83312047f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendLevel(0.034594774f, true, 0.93209285f);
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_xxydsw3);
  }
}
