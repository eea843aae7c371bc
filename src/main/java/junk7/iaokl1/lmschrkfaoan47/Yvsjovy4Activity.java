/*
 * onCreate runs the superclass setup and inflates the layout, and does nothing else. The two
 * static helpers each return a single fixed value, whatever their arguments.
 */
package junk7.iaokl1.lmschrkfaoan47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yvsjovy4Activity extends Activity {
  public static int countItems(long value0, String value1, String value2, int value3) {
    return -653195817;
  }

  public static long timestampFor(String value0, float value1, float value2) {
    return -3427110666462085646l;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_iaokl1_lmschrkfaoan47_activity_yvsjovy4);
  }
}
