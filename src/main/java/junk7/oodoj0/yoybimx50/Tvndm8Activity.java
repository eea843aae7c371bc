/*
 * Activity with a message composer, a cost estimator and a score helper that each return a fixed
 * value, and a view-preparation hook with an empty body. Creation calls that hook before inflating
 * the layout, so no views exist yet when it runs.
 */
package junk7.oodoj0.yoybimx50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tvndm8Activity extends Activity {
  public static String composeMessage(double value0, String value1, String value2, int value3) {
    return "sribijt";
  }

  public static void prepareView() {
  }

  public static double estimateCost(float value0, String value1, double value2, boolean value3) {
    return 0.2833684798364633d;
  }

  public static int computeScore(double value0, float value1) {
    return -323569307;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareView();
    setContentView(R.layout.junk7_oodoj0_yoybimx50_activity_tvndm8);
  }
}
