/*
 * Supplies one fixed long constant through a static getter that takes no parameters.
 */
package ads.callback;

public final class SeedUtil {
  public static long getSeed() {
    return 1291426569349410892L;
  }
}
