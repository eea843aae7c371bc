/*
 * Activity with value, slot and stamp helpers that each return a constant, plus an action
 * dispatcher with an empty body. Because the stamp helper returns a constant, successive stamps
 * never advance. Creation requests a stamp, discards it and then inflates the layout.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdnyrjpte2Activity extends Activity {
  public static long mixValue(double value0, long value1) {
    return 192344965770706101l;
  }

  public static int selectSlot(boolean value0) {
    return -863707589;
  }

  public static long nextStamp(boolean value0) {
    return 8200035092938805043l;
  }

  public static void dispatchAction(double value0, String value1, long value2, boolean value3) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextStamp(true);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_cdnyrjpte2);
  }
}
