/*
 * Static helpers with constant results: a fixed double, int and label string, and isEnabled
 * answering false.
 */
package app.util3;

public final class FactorUtil {
  public static double computeFactor(double ratio, int threshold, float baseline, double limit) {
    return 0.2695833734500459;
  }

  public static int getCode() {
    return -1845440067;
  }

  public static boolean isEnabled() {
    return false;
  }

  public static String getLabel(boolean checked) {
    return "ejdvqrnldv";
  }
}
