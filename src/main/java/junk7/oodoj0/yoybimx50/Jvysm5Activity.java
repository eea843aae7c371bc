/*
 * Activity that calls a flag-code helper on creation, then inflates its layout. Both static
 * helpers return a single constant whatever boolean or number they receive.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jvysm5Activity extends Activity {
  public static long computeDelay(boolean value0, float value1) {
    return -8465608260066039015l;
  }

  public static int flagCode(boolean value0) {
    return -1935964155;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flagCode(true);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_jvysm5);
  }
}
