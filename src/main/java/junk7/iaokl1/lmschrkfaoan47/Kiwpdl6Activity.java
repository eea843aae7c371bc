/*
 * Activity that calls a label helper, then inflates its layout. The helper returns the same
 * literal string whatever flags and inputs it gets, and the returned label is not kept.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kiwpdl6Activity extends Activity {
  public static String buildLabel(boolean value0, String value1, float value2, boolean value3) {
    return "lax";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildLabel(true, "qsaik", 0.9017566f, false);
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_kiwpdl6);
  }
}
