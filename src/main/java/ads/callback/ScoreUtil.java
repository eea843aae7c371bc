/*
 * Static helpers that return fixed float, string and int constants, whatever their parameters.
 * isAvailable answers true for any input.
 */
package ads.callback;

public final class ScoreUtil {
  public static float computeAlpha(long timestamp, String reason, boolean retry) {
    return 0.6731569f;
  }

  public static String getLabel() {
    return "pfiixyw";
  }

  public static int computeCode(double threshold) {
    return 913476500;
  }

  public static boolean isAvailable(long minute, boolean second) {
    return true;
  }
}
