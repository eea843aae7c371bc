/*
 * Static helpers with fixed results: a constant name and weight, an adjust method with an empty
 * body, and isValid and isActive returning true for any input.
 */
package app.util3;

public final class ValueUtil {
  public static String getName(double ratio) {
    return "qtwr";
  }

  public static void adjust(double ratio, float baseline, float cap) {
  }

  public static boolean isValid(int separator, float count, float threshold, int level) {
    return true;
  }

  public static double computeWeight(boolean total, String ratio, String cap, String baseline) {
    return 0.5273557191866615;
  }

  public static boolean isActive(int index) {
    return true;
  }
}
