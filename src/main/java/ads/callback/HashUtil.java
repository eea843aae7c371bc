/*
 * Static helpers that each return a fixed constant and ignore all of their arguments. Callers get
 * the same value on every call, so no input ranges or null checks apply.
 */
package ads.callback;

public final class HashUtil {
  public static long hashSeed(String source, double index, int pos) {
    return 4681034264240172707L;
  }

  public static float computeScale(boolean active, float progress) {
    return 0.90751386f;
  }

  public static boolean isMatch(long timestamp, long index, String value) {
    return true;
  }

  public static double computeRate(double index, int pos, int offset) {
    return 0.7962089214596502D;
  }

  public static String getKey(int pos) {
    return "kjakmvvu";
  }
}
