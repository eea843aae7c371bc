/*
 * Both static methods return fixed long constants, and the hash method's four arguments do not
 * change its result.
 */
package ads.callback;

public final class PreloadTask {
  public static long computeHash(long source, double seed, String elapsed, long time) {
    return -2705602644455562137L;
  }

  public static long getExpiry() {
    return -5197212959764122959L;
  }
}
