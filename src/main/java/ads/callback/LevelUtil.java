/*
 * Two static helpers that return constants; isAllowed returns true whatever its arguments are.
 */
package ads.callback;

public final class LevelUtil {
  public static int computeLevel(float seed, int threshold) {
    return 1453145528;
  }

  public static boolean isAllowed(int level, boolean strict) {
    return true;
  }
}
