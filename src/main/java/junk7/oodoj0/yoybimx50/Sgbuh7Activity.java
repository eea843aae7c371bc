/*
 * Activity that inflates its layout and only then calls the header helper. The helper returns a
 * constant and touches no views, so this order is not required.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgbuh7Activity extends Activity {
  public static String headerText() {
    return "ugjmrga";
  }

  public static void updateCounter(double value0, long value1) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_sgbuh7);
    headerText();
  }
}
