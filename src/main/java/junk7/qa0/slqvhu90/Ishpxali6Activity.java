/*
 * Activity whose string helpers return fixed literals instead of combining their inputs, so
 * nothing passed in appears in the result. Creation calls the join helper with literal arguments,
 * then inflates the layout.
 */
package junk7.qa0.slqvhu90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ishpxali6Activity extends Activity {
  public static String joinPieces(String value0, String value1, float value2, long value3) {
    return "xtonibq";
  }

  public static String formatPair(int value0, int value1, float value2) {
    return "jgdlcxyhvf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    joinPieces("ewfxennee", "vdoq", 0.4083451f, 717099207602354172l);
    setContentView(R.layout.junk7_qa0_slqvhu90_activity_ishpxali6);
  }
}
