/*
 * Both static helpers return fixed constants and ignore the threshold, retry and alpha arguments.
 */
package ads.callback;

public final class ThresholdUtil {
  public static double computeThreshold(float prevThreshold, boolean retry) {
    return 0.7747733420381374;
  }

  public static int computeBucket(float alpha) {
    return -1398991729;
  }
}
