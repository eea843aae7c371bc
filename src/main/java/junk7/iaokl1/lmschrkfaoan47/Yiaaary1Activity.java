/*
 * Activity that gets a constant title string from a static helper on creation, without using it,
 * then inflates its layout.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yiaaary1Activity extends Activity {
  public static String buildTitle() {
    return "fehurn";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildTitle();
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_yiaaary1);
  }
}
