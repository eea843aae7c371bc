/*
 * Activity that, on creation, calls an empty static hook with fixed arguments and then inflates
 * its layout. The hook's body is empty, so the call changes no state.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhnhn5Activity extends Activity {
  public static void recordEvent(String value0, String value1, float value2) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordEvent("nsqk", "tvacald", 0.5319607f);
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_dhnhn5);
  }
}
